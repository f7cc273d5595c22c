/*
 * Writes an Api object taken from a stored provider into the mApi field of an existing
 * HistoryPresenter. injectMembers does this for a given instance. The static injectMApi does the
 * same with a provider supplied by the caller.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryPresenter_MembersInjector implements MembersInjector<HistoryPresenter> {
  private final Provider<Api> mApiProvider;

  public HistoryPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HistoryPresenter> create(Provider<Api> mApiProvider) {
    return new HistoryPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(HistoryPresenter instance) {
    // A null target fails here with an explicit message instead of on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  /**
   * This path makes no null check of its own.
   */
  public static void injectMApi(HistoryPresenter instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
