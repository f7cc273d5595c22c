/*
 * Assigns ForgetPasswordModel.mApi from the Provider stored at construction. injectMembers refuses
 * a null target with NullPointerException before touching the provider. injectMApi performs the
 * same assignment using a provider given by the caller. The provider is queried on every
 * injection, so it decides whether the instances share one Api.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordModel_MembersInjector
    implements MembersInjector<ForgetPasswordModel> {
  private final Provider<Api> mApiProvider;

  public ForgetPasswordModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ForgetPasswordModel> create(Provider<Api> mApiProvider) {
    return new ForgetPasswordModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(ForgetPasswordModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
