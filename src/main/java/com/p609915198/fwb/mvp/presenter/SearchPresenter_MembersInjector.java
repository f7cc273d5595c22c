/*
 * Assigns SearchPresenter's mApi from an Api provider. injectMembers does this for a given
 * instance and rejects null first, while the static injectMApi sets the same field directly.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<Api> mApiProvider;

  public SearchPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<Api> mApiProvider) {
    return new SearchPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // Fails fast with a clear message rather than a bare exception at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  /**
   * Has no null check, so a null instance throws on the assignment.
   */
  public static void injectMApi(SearchPresenter instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
