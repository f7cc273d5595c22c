/*
 * Produces RecommendListViewModel objects for Dagger. The constructor stores a provider of
 * RecommendListRepository. Each get() call pulls a repository from it and forwards that repository
 * to newInstance, which constructs the view model.
 */
package com.p609915198.fwb.ui.book.model;

import com.p609915198.fwb.repository.RecommendListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendListViewModel_Factory implements Factory<RecommendListViewModel> {
  private final Provider<RecommendListRepository> repositoryProvider;

  public RecommendListViewModel_Factory(Provider<RecommendListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecommendListViewModel get() {
    // A fresh request to the provider happens every time get() runs, rather than reusing a
    // repository captured earlier.
    return newInstance(repositoryProvider.get());
  }

  public static RecommendListViewModel_Factory create(
      Provider<RecommendListRepository> repositoryProvider) {
    return new RecommendListViewModel_Factory(repositoryProvider);
  }

  public static RecommendListViewModel newInstance(RecommendListRepository repository) {
    return new RecommendListViewModel(repository);
  }
}
