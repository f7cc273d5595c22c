/*
 * Sets NameModel's mApi field from a Provider of Api. injectMembers is the path the factory uses.
 * The static injectMApi does the same assignment on a given instance without the null check. Each
 * call asks the provider again, so the provider decides whether instances share one Api.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameModel_MembersInjector implements MembersInjector<NameModel> {
  private final Provider<Api> mApiProvider;

  public NameModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<NameModel> create(Provider<Api> mApiProvider) {
    return new NameModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(NameModel instance) {
    // A null target fails at once with a clear message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(NameModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
