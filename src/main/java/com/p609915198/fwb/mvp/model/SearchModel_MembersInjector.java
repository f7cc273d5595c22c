/*
 * Writes an Api taken from a Provider<Api> into the mApi field of an already built SearchModel;
 * SearchModel_Factory uses it on every new model.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModel_MembersInjector implements MembersInjector<SearchModel> {
  private final Provider<Api> mApiProvider;

  public SearchModel_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SearchModel> create(Provider<Api> mApiProvider) {
    return new SearchModel_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SearchModel instance) {
    // Rejects a null target with a clear message rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so sharing one Api across models depends on its
    // binding.
    instance.mApi = mApiProvider.get();
  }

  /**
   * Static form without the null guard; a null instance throws a bare NullPointerException.
   */
  public static void injectMApi(SearchModel instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
