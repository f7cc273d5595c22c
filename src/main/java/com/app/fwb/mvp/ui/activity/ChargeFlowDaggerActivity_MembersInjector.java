/*
 * Injects a ChargeFlowDaggerActivity's dependencies from two providers kept at construction. The
 * presenter is set through the base activity's injector and mApi is assigned directly, with each
 * injectMembers call taking a fresh get() from both providers.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.ChargeFlowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeFlowDaggerActivity_MembersInjector
    implements MembersInjector<ChargeFlowDaggerActivity> {
  private final Provider<ChargeFlowPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public ChargeFlowDaggerActivity_MembersInjector(
      Provider<ChargeFlowPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ChargeFlowDaggerActivity> create(
      Provider<ChargeFlowPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new ChargeFlowDaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(ChargeFlowDaggerActivity instance) {
    // A null activity is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets only mApi, for callers that need that field injected alone.
   */
  public static void injectMApi(ChargeFlowDaggerActivity instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
