/*
 * Builds HostDetailsViewModel instances for Dagger. A stored provider of HostDetailsRepository is
 * asked for a repository on each get(), and the result goes to newInstance, which invokes the
 * constructor. Callers that already hold a repository can call newInstance themselves.
 */
package com.p609915198.fwb.ui.book.model;

import com.p609915198.fwb.repository.HostDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HostDetailsViewModel_Factory implements Factory<HostDetailsViewModel> {
  private final Provider<HostDetailsRepository> repositoryProvider;

  public HostDetailsViewModel_Factory(Provider<HostDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HostDetailsViewModel get() {
    // The provider is consulted at each call, not once when the factory is made.
    return newInstance(repositoryProvider.get());
  }

  public static HostDetailsViewModel_Factory create(
      Provider<HostDetailsRepository> repositoryProvider) {
    return new HostDetailsViewModel_Factory(repositoryProvider);
  }

  public static HostDetailsViewModel newInstance(HostDetailsRepository repository) {
    return new HostDetailsViewModel(repository);
  }
}
