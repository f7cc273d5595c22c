/*
 * Dagger factory that builds a SearchAdapter from a list of SearchResponse items. It fetches the
 * list from dataProvider, hands it to SearchModule.provideSearchAdapter, and null-checks the
 * adapter.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.basemodule.net.response.SearchResponse;
import com.app.fwb.mvp.ui.adapter.SearchAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchAdapterFactory implements Factory<SearchAdapter> {
  private final SearchModule module;

  /**
   * Supplies the adapter's list. A provider of this type is what
   * SearchModule_ProvideAdapterDataFactory produces.
   */
  private final Provider<List<SearchResponse>> dataProvider;

  public SearchModule_ProvideSearchAdapterFactory(
      SearchModule module, Provider<List<SearchResponse>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  /**
   * The list is fetched first and passed on unchecked. Only the adapter returned by the module is
   * checked against null.
   */
  @Override
  public SearchAdapter get() {
    return Preconditions.checkNotNull(
        module.provideSearchAdapter(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchAdapter> create(
      SearchModule module, Provider<List<SearchResponse>> dataProvider) {
    return new SearchModule_ProvideSearchAdapterFactory(module, dataProvider);
  }

  /**
   * Builds the adapter from a caller-supplied list, skipping the provider and the null check.
   */
  public static SearchAdapter proxyProvideSearchAdapter(
      SearchModule instance, List<SearchResponse> data) {
    return instance.provideSearchAdapter(data);
  }
}
