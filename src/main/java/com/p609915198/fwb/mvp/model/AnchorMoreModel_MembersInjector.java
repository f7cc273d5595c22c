/*
 * Sets AnchorMoreModel's Api field from the held provider. The instance method refuses a null
 * model before assigning; the static injectMApi assigns directly and expects a non-null instance
 * from its caller.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnchorMoreModel_MembersInjector implements MembersInjector<AnchorMoreModel> {
  private final Provider<Api> mApiProvider;

  public AnchorMoreModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AnchorMoreModel> create(Provider<Api> mApiProvider) {
    return new AnchorMoreModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AnchorMoreModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider each time, so separate models may receive separate Api objects if the
    // provider does not cache.
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(AnchorMoreModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
