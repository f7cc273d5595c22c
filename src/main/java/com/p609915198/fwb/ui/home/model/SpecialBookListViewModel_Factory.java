/*
 * Builds SpecialBookListViewModel objects for Dagger. get() draws a SpecialBookListRepository from
 * the provider passed in at construction and forwards it to newInstance. create() wraps a provider
 * in a new factory.
 */
package com.p609915198.fwb.ui.home.model;

import com.p609915198.fwb.repository.SpecialBookListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialBookListViewModel_Factory implements Factory<SpecialBookListViewModel> {
  private final Provider<SpecialBookListRepository> repositoryProvider;

  public SpecialBookListViewModel_Factory(
      Provider<SpecialBookListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpecialBookListViewModel get() {
    // Both the provider call and the constructor run on every get(), so each call yields a new
    // view model.
    return newInstance(repositoryProvider.get());
  }

  public static SpecialBookListViewModel_Factory create(
      Provider<SpecialBookListRepository> repositoryProvider) {
    return new SpecialBookListViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the view model from a repository they already hold, without a provider.
   */
  public static SpecialBookListViewModel newInstance(SpecialBookListRepository repository) {
    return new SpecialBookListViewModel(repository);
  }
}
