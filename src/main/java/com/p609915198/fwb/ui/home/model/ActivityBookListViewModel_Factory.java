/*
 * Builds ActivityBookListViewModel objects for Dagger. Each get() call pulls an
 * ActivityBookListRepository from the stored provider and passes it to the constructor through
 * newInstance; create() wraps a provider in a new factory.
 */
package com.p609915198.fwb.ui.home.model;

import com.p609915198.fwb.repository.ActivityBookListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityBookListViewModel_Factory implements Factory<ActivityBookListViewModel> {
  private final Provider<ActivityBookListRepository> repositoryProvider;

  public ActivityBookListViewModel_Factory(
      Provider<ActivityBookListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivityBookListViewModel get() {
    // The provider is asked again on every call, so each get() yields a new view model; whether
    // the repository object is shared depends on the provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static ActivityBookListViewModel_Factory create(
      Provider<ActivityBookListRepository> repositoryProvider) {
    return new ActivityBookListViewModel_Factory(repositoryProvider);
  }

  public static ActivityBookListViewModel newInstance(ActivityBookListRepository repository) {
    return new ActivityBookListViewModel(repository);
  }
}
