/*
 * Sets QualityModel's mApi from a Provider of Api. injectMembers, which the factory uses, throws a
 * NullPointerException for a null target. The static injectMApi does the same assignment with no
 * check. Each call asks the provider for an Api again.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualityModel_MembersInjector implements MembersInjector<QualityModel> {
  private final Provider<Api> mApiProvider;

  public QualityModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<QualityModel> create(Provider<Api> mApiProvider) {
    return new QualityModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(QualityModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(QualityModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
