/*
 * Injects a BindPhoneDaggerActivity's dependencies. The presenter goes through the base activity's
 * injector and mApi is set directly from its provider. Both providers are stored at construction
 * and read only when injection runs, so each injectMembers call takes a fresh get() from each.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.BindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneDaggerActivity_MembersInjector
    implements MembersInjector<BindPhoneDaggerActivity> {
  private final Provider<BindPhonePresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public BindPhoneDaggerActivity_MembersInjector(
      Provider<BindPhonePresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<BindPhoneDaggerActivity> create(
      Provider<BindPhonePresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new BindPhoneDaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(BindPhoneDaggerActivity instance) {
    // A null activity is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter first, then mApi; both are set before injectMembers returns.
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets only mApi, for callers that inject that one field on its own.
   */
  public static void injectMApi(BindPhoneDaggerActivity instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
