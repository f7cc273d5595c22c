/*
 * Assigns ColumnModel.mApi from the stored Provider, which the model needs before any request can
 * run. injectMembers throws NullPointerException on a null instance before touching the provider.
 * injectMApi does the same assignment with a caller-supplied provider. Each call asks the provider
 * again for its Api.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnModel_MembersInjector implements MembersInjector<ColumnModel> {
  private final Provider<Api> mApiProvider;

  public ColumnModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ColumnModel> create(Provider<Api> mApiProvider) {
    return new ColumnModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ColumnModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(ColumnModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
