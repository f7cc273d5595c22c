/*
 * Builds CategoryListViewModel instances for Dagger. The factory keeps a provider of
 * CategoryListRepository. On each get() it takes a repository from that provider and passes it to
 * newInstance, which invokes the view model constructor.
 */
package com.p609915198.fwb.ui.category.model;

import com.p609915198.fwb.repository.CategoryListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoryListViewModel_Factory implements Factory<CategoryListViewModel> {
  private final Provider<CategoryListRepository> repositoryProvider;

  public CategoryListViewModel_Factory(Provider<CategoryListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoryListViewModel get() {
    // The provider is asked again on every call, so no repository is cached inside the factory.
    return newInstance(repositoryProvider.get());
  }

  public static CategoryListViewModel_Factory create(
      Provider<CategoryListRepository> repositoryProvider) {
    return new CategoryListViewModel_Factory(repositoryProvider);
  }

  public static CategoryListViewModel newInstance(CategoryListRepository repository) {
    return new CategoryListViewModel(repository);
  }
}
