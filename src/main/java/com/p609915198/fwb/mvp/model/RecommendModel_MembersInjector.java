/*
 * Fills the mApi field of an existing RecommendModel from a Provider<Api>; RecommendModel_Factory
 * calls injectMembers right after it constructs each model.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendModel_MembersInjector implements MembersInjector<RecommendModel> {
  private final Provider<Api> mApiProvider;

  public RecommendModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RecommendModel> create(Provider<Api> mApiProvider) {
    return new RecommendModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RecommendModel instance) {
    // A null target is rejected with a descriptive NullPointerException before any field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  /**
   * Same assignment without the null check, so a null instance fails at the field write instead.
   */
  public static void injectMApi(RecommendModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
