/*
 * Dagger factory that returns the search-result view from
 * SearchResultModule.provideSearchResultView.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.SearchResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultModule_ProvideSearchResultViewFactory
    implements Factory<SearchResultContract.View> {
  private final SearchResultModule module;

  public SearchResultModule_ProvideSearchResultViewFactory(SearchResultModule module) {
    this.module = module;
  }

  @Override
  public SearchResultContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSearchResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultContract.View> create(SearchResultModule module) {
    return new SearchResultModule_ProvideSearchResultViewFactory(module);
  }

  /**
   * Same delegation without the null check.
   */
  public static SearchResultContract.View proxyProvideSearchResultView(SearchResultModule instance) {
    return instance.provideSearchResultView();
  }
}
