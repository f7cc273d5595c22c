/*
 * Injects a PlayActivity in two steps. The presenter goes through the base activity's injector
 * with its provider, and the Api field is then set directly from its own provider. Both providers
 * are fixed at construction and reused for every instance injected.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.PlayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayActivity_MembersInjector implements MembersInjector<PlayActivity> {
  private final Provider<PlayPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public PlayActivity_MembersInjector(Provider<PlayPresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PlayActivity> create(Provider<PlayPresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    return new PlayActivity_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(PlayActivity instance) {
    // A null instance fails with NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // get() runs on each injection, so whether every activity receives the same Api object depends
    // on how that provider is scoped.
    instance.mApi = mApiProvider.get();
  }
}
