/*
 * Dagger factory for the search-result model binding. Each get() takes a SearchResultModel from
 * modelProvider, runs it through SearchResultModule.provideSearchResultModel, and throws
 * NullPointerException if the module returns null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.SearchResultContract;
import com.p609915198.fwb.mvp.model.SearchResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_ProvideSearchResultModelFactory
    implements Factory<SearchResultContract.Model> {
  private final SearchResultModule module;

  private final Provider<SearchResultModel> modelProvider;

  public SearchResultModule_ProvideSearchResultModelFactory(
      SearchResultModule module, Provider<SearchResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No result is kept, so repeated calls fetch from the provider and rerun the module method each
   * time before checking for null.
   */
  @Override
  public SearchResultContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSearchResultModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultContract.Model> create(
      SearchResultModule module, Provider<SearchResultModel> modelProvider) {
    return new SearchResultModule_ProvideSearchResultModelFactory(module, modelProvider);
  }

  /**
   * Applies the module method to a model the caller already built, skipping the provider lookup
   * and the null check.
   */
  public static SearchResultContract.Model proxyProvideSearchResultModel(
      SearchResultModule instance, SearchResultModel model) {
    return instance.provideSearchResultModel(model);
  }
}
