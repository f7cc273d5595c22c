/*
 * Sets MainPresenter's injected mApi field from a provider, either through injectMembers on an
 * instance or through the static injectMApi helper.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<Api> mApiProvider;

  public MainPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<Api> mApiProvider) {
    return new MainPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // A null instance is rejected before the provider is asked for an Api.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  /**
   * Has no null check of its own, so a null instance fails at the field assignment.
   */
  public static void injectMApi(MainPresenter instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
