/*
 * Sets the Api field of a RoomDetailPresenter from a provider. injectMembers rejects a null target
 * with a NullPointerException and then assigns mApi. injectMApi does the same assignment without
 * the null check.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomDetailPresenter_MembersInjector implements MembersInjector<RoomDetailPresenter> {
  private final Provider<Api> mApiProvider;

  public RoomDetailPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RoomDetailPresenter> create(Provider<Api> mApiProvider) {
    return new RoomDetailPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RoomDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on each injection, so each presenter gets whatever Api the provider
    // supplies at that moment.
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(RoomDetailPresenter instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
