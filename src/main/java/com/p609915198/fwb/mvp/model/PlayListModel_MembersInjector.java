/*
 * Sets PlayListModel's mApi from a Provider of Api. The factory calls injectMembers, which rejects
 * a null target. The static injectMApi performs the same assignment with no null check. Each call
 * asks the provider for an Api again.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayListModel_MembersInjector implements MembersInjector<PlayListModel> {
  private final Provider<Api> mApiProvider;

  public PlayListModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PlayListModel> create(Provider<Api> mApiProvider) {
    return new PlayListModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PlayListModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only field set here; any other injected members of the model are not touched.
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(PlayListModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
