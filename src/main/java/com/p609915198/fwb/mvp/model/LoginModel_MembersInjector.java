/*
 * Fills the mApi field of a LoginModel from a Provider of Api. injectMembers throws
 * NullPointerException on a null target, while the static injectMApi assigns the field without
 * that check.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  private final Provider<Api> mApiProvider;

  public LoginModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<LoginModel> create(Provider<Api> mApiProvider) {
    return new LoginModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called anew for each injected model, so sharing of one Api depends on how
    // that provider is bound.
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(LoginModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
