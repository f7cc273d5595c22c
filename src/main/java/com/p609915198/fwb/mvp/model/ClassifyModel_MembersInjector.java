/*
 * Sets the Api field of a ClassifyModel from a Provider, so a model built with its no-argument
 * constructor gets a network interface before use. injectMembers first rejects a null instance
 * with NullPointerException; the static injectMApi makes the same assignment with a provider
 * passed by the caller.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyModel_MembersInjector implements MembersInjector<ClassifyModel> {
  private final Provider<Api> mApiProvider;

  public ClassifyModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ClassifyModel> create(Provider<Api> mApiProvider) {
    return new ClassifyModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ClassifyModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(ClassifyModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
