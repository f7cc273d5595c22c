/*
 * Fills the mApi field of an existing SetPasswordModel from a Provider<Api>;
 * SetPasswordModel_Factory calls injectMembers on each model right after constructing it.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordModel_MembersInjector implements MembersInjector<SetPasswordModel> {
  private final Provider<Api> mApiProvider;

  public SetPasswordModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SetPasswordModel> create(Provider<Api> mApiProvider) {
    return new SetPasswordModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SetPasswordModel instance) {
    // Refuses a null target with a descriptive NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every call, so whether models share one Api depends on how it is bound.
    instance.mApi = mApiProvider.get();
  }

  /**
   * Skips the null check, so a null instance fails at the field write instead.
   */
  public static void injectMApi(SetPasswordModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
