/*
 * Builds SkipTimeViewModel instances for Dagger: the factory holds a provider of
 * SkipTimeRepository, and each get() pulls a repository from it and passes it to the view model
 * constructor through newInstance.
 */
package com.p609915198.fwb.ui.player.model;

import com.p609915198.fwb.repository.SkipTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipTimeViewModel_Factory implements Factory<SkipTimeViewModel> {
  private final Provider<SkipTimeRepository> repositoryProvider;

  public SkipTimeViewModel_Factory(Provider<SkipTimeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SkipTimeViewModel get() {
    // The provider is asked on every call, so each get() returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static SkipTimeViewModel_Factory create(
      Provider<SkipTimeRepository> repositoryProvider) {
    return new SkipTimeViewModel_Factory(repositoryProvider);
  }

  public static SkipTimeViewModel newInstance(SkipTimeRepository repository) {
    return new SkipTimeViewModel(repository);
  }
}
