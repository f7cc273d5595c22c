/*
 * Writes the Api from a Provider<Api> into the mApi field of an already built RegisterModel;
 * RegisterModel_Factory uses it on each new model.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterModel_MembersInjector implements MembersInjector<RegisterModel> {
  private final Provider<Api> mApiProvider;

  public RegisterModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RegisterModel> create(Provider<Api> mApiProvider) {
    return new RegisterModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RegisterModel instance) {
    // Rejects a null target up front with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether models share one Api depends on how it is
    // bound.
    instance.mApi = mApiProvider.get();
  }

  /**
   * Lacks the null guard, so a null instance throws a bare NullPointerException.
   */
  public static void injectMApi(RegisterModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
