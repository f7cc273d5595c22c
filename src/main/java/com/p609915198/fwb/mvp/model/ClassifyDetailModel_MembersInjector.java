/*
 * Injects the Api into ClassifyDetailModel. injectMembers checks for a null target, then assigns
 * mApi from the provider; the static injectMApi performs just the assignment and leaves the null
 * check to its caller.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyDetailModel_MembersInjector
    implements MembersInjector<ClassifyDetailModel> {
  private final Provider<Api> mApiProvider;

  public ClassifyDetailModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ClassifyDetailModel> create(Provider<Api> mApiProvider) {
    return new ClassifyDetailModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ClassifyDetailModel instance) {
    // Throws before touching the field so a missing target is reported with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(ClassifyDetailModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
