/*
 * Builds CollectBookListViewModel instances for Dagger: the factory keeps a provider of
 * CollectBookListRepository, and get() pulls one repository from it and passes it to newInstance,
 * which runs the constructor.
 */
package com.p609915198.fwb.ui.record.model;

import com.p609915198.fwb.repository.CollectBookListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectBookListViewModel_Factory implements Factory<CollectBookListViewModel> {
  private final Provider<CollectBookListRepository> repositoryProvider;

  public CollectBookListViewModel_Factory(
      Provider<CollectBookListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectBookListViewModel get() {
    // Because the provider is asked on every call, each get() produces a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static CollectBookListViewModel_Factory create(
      Provider<CollectBookListRepository> repositoryProvider) {
    return new CollectBookListViewModel_Factory(repositoryProvider);
  }

  public static CollectBookListViewModel newInstance(CollectBookListRepository repository) {
    // Works without a provider, building one view model from the repository passed in.
    return new CollectBookListViewModel(repository);
  }
}
