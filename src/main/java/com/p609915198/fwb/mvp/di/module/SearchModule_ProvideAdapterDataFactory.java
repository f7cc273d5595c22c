/*
 * Dagger factory for the List<SearchResponse> binding. It delegates to
 * SearchModule.provideAdapterData and throws NullPointerException on a null list.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.net.response.SearchResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_ProvideAdapterDataFactory implements Factory<List<SearchResponse>> {
  private final SearchModule module;

  public SearchModule_ProvideAdapterDataFactory(SearchModule module) {
    this.module = module;
  }

  /**
   * The factory holds no list of its own, so each call returns what the module method returns for
   * that call.
   */
  @Override
  public List<SearchResponse> get() {
    return Preconditions.checkNotNull(
        module.provideAdapterData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<SearchResponse>> create(SearchModule module) {
    return new SearchModule_ProvideAdapterDataFactory(module);
  }

  /**
   * Calls the module method without the null check.
   */
  public static List<SearchResponse> proxyProvideAdapterData(SearchModule instance) {
    return instance.provideAdapterData();
  }
}
