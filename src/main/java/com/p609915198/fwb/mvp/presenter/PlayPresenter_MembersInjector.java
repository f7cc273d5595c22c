/*
 * Dagger members injector for PlayPresenter. After the presenter is built, it sets the
 * package-visible mApi field to a value taken from the stored Api provider.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayPresenter_MembersInjector implements MembersInjector<PlayPresenter> {
  private final Provider<Api> mApiProvider;

  public PlayPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PlayPresenter> create(Provider<Api> mApiProvider) {
    return new PlayPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(PlayPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  /**
   * Static form of the same assignment with no null check, so a null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectMApi(PlayPresenter instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
