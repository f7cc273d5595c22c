/*
 * Builds ChildPageViewModel objects for Dagger. Each get() pulls a ChildPageRepository from the
 * stored provider and hands it to the constructor through newInstance; create() wraps a provider
 * in a new factory.
 */
package com.p609915198.fwb.ui.home.model;

import com.p609915198.fwb.repository.ChildPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildPageViewModel_Factory implements Factory<ChildPageViewModel> {
  private final Provider<ChildPageRepository> repositoryProvider;

  public ChildPageViewModel_Factory(Provider<ChildPageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChildPageViewModel get() {
    // The provider is queried on every call, so each get() returns a fresh view model even if the
    // repository is shared.
    return newInstance(repositoryProvider.get());
  }

  public static ChildPageViewModel_Factory create(
      Provider<ChildPageRepository> repositoryProvider) {
    return new ChildPageViewModel_Factory(repositoryProvider);
  }

  public static ChildPageViewModel newInstance(ChildPageRepository repository) {
    return new ChildPageViewModel(repository);
  }
}
