/*
 * Fills AnchorDetailModel's Api field from a provider. injectMembers rejects a null target and
 * then sets mApi; the static injectMApi does the same assignment for callers that already hold a
 * provider, without the null check.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnchorDetailModel_MembersInjector
    implements MembersInjector<AnchorDetailModel> {
  private final Provider<Api> mApiProvider;

  public AnchorDetailModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AnchorDetailModel> create(Provider<Api> mApiProvider) {
    return new AnchorDetailModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AnchorDetailModel instance) {
    // Fails fast with a clear message instead of a bare dereference error on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(AnchorDetailModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
