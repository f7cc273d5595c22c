/*
 * Builds MainPageViewModel objects for Dagger. Each get() takes a MainPageRepository from the
 * stored provider and passes it to newInstance; create() wraps a provider in a new factory.
 */
package com.p609915198.fwb.ui.home.model;

import com.p609915198.fwb.repository.MainPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPageViewModel_Factory implements Factory<MainPageViewModel> {
  private final Provider<MainPageRepository> repositoryProvider;

  public MainPageViewModel_Factory(Provider<MainPageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainPageViewModel get() {
    // Each call asks the provider again and constructs a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static MainPageViewModel_Factory create(Provider<MainPageRepository> repositoryProvider) {
    return new MainPageViewModel_Factory(repositoryProvider);
  }

  public static MainPageViewModel newInstance(MainPageRepository repository) {
    return new MainPageViewModel(repository);
  }
}
