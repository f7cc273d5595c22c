/*
 * Sets the mApi field of an already constructed PlayListPresenter from an Api provider, which the
 * factory does right after building it.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayListPresenter_MembersInjector
    implements MembersInjector<PlayListPresenter> {
  private final Provider<Api> mApiProvider;

  public PlayListPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PlayListPresenter> create(Provider<Api> mApiProvider) {
    return new PlayListPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PlayListPresenter instance) {
    // A null instance fails at once with this message rather than on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  /**
   * This static variant does the same assignment but without the null check.
   */
  public static void injectMApi(PlayListPresenter instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
