/*
 * Fills the mApi field of an existing HostModel from a Provider of Api. injectMembers rejects a
 * null target, while the static injectMApi assigns the field with no null check.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HostModel_MembersInjector implements MembersInjector<HostModel> {
  private final Provider<Api> mApiProvider;

  public HostModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HostModel> create(Provider<Api> mApiProvider) {
    return new HostModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(HostModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether models share one Api depends on that
    // provider.
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(HostModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
