/*
 * Dagger member injector for the download detail activity. It holds a presenter provider and an
 * Api provider, and injectMembers first fills the presenter through the base activity's injector,
 * then assigns the Api field. The static create factory builds an injector from the two providers,
 * and injectMApi sets the Api field alone.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.MyDownloadColumDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownloadColumDetailDaggerActivity_MembersInjector
    implements MembersInjector<MyDownloadColumDetailDaggerActivity> {
  private final Provider<MyDownloadColumDetailPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public MyDownloadColumDetailDaggerActivity_MembersInjector(
      Provider<MyDownloadColumDetailPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyDownloadColumDetailDaggerActivity> create(
      Provider<MyDownloadColumDetailPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new MyDownloadColumDetailDaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(MyDownloadColumDetailDaggerActivity instance) {
    // Injecting into null fails at once with a clear message, before either provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set through the base class injector; the Api field is assigned directly on
    // the next line.
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // The provider is asked on every injection, so whether activities share one Api depends on how
    // that provider is scoped.
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets only the Api field, without the null check that injectMembers makes.
   */
  public static void injectMApi(MyDownloadColumDetailDaggerActivity instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
