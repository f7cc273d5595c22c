/*
 * Injects a TitleDaggerActivity with a presenter and an Api. injectMembers throws
 * NullPointerException for a null activity. It then passes the TitlePresenter provider to the base
 * activity's injectMPresenter and assigns mApi from its own provider. The static injectMApi sets
 * only the mApi field, calling get() on whichever provider it is given.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.TitlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TitleDaggerActivity_MembersInjector implements MembersInjector<TitleDaggerActivity> {
  private final Provider<TitlePresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public TitleDaggerActivity_MembersInjector(Provider<TitlePresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<TitleDaggerActivity> create(
      Provider<TitlePresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new TitleDaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(TitleDaggerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // The presenter is set before mApi, and each call to injectMembers calls get() on the Api
    // provider again.
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets mApi alone, leaving the presenter untouched.
   */
  public static void injectMApi(TitleDaggerActivity instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
