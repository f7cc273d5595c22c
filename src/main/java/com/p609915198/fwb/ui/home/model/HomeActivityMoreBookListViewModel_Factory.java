/*
 * Builds HomeActivityMoreBookListViewModel objects for Dagger. get() takes a
 * HomeActivityMoreBookListRepository from the provider held since construction and forwards it to
 * newInstance. create() is the static entry point that wraps a provider.
 */
package com.p609915198.fwb.ui.home.model;

import com.p609915198.fwb.repository.HomeActivityMoreBookListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeActivityMoreBookListViewModel_Factory implements Factory<HomeActivityMoreBookListViewModel> {
  private final Provider<HomeActivityMoreBookListRepository> repositoryProvider;

  public HomeActivityMoreBookListViewModel_Factory(
      Provider<HomeActivityMoreBookListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeActivityMoreBookListViewModel get() {
    // A new view model is built on every call. The repository comes from repositoryProvider.get()
    // each time, so sharing follows that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static HomeActivityMoreBookListViewModel_Factory create(
      Provider<HomeActivityMoreBookListRepository> repositoryProvider) {
    return new HomeActivityMoreBookListViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model directly from a given repository without going through a provider.
   */
  public static HomeActivityMoreBookListViewModel newInstance(
      HomeActivityMoreBookListRepository repository) {
    return new HomeActivityMoreBookListViewModel(repository);
  }
}
