/*
 * Sets the mApi field of an existing RoomsMoreModel from a Provider<Api>; RoomsMoreModel_Factory
 * calls injectMembers on every model it constructs.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomsMoreModel_MembersInjector implements MembersInjector<RoomsMoreModel> {
  private final Provider<Api> mApiProvider;

  public RoomsMoreModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RoomsMoreModel> create(Provider<Api> mApiProvider) {
    return new RoomsMoreModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RoomsMoreModel instance) {
    // A null target is refused with a descriptive NullPointerException before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider each time, so whether models share one Api is decided by its binding.
    instance.mApi = mApiProvider.get();
  }

  /**
   * No null check here, so a null instance fails at the field write.
   */
  public static void injectMApi(RoomsMoreModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
