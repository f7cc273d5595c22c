/*
 * Builds HotHostListViewModel objects for Dagger. get() fetches a HotHostListRepository from the
 * stored provider and hands it to newInstance, and create() wraps a provider in a new factory.
 */
package com.p609915198.fwb.ui.home.model;

import com.p609915198.fwb.repository.HotHostListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotHostListViewModel_Factory implements Factory<HotHostListViewModel> {
  private final Provider<HotHostListRepository> repositoryProvider;

  public HotHostListViewModel_Factory(Provider<HotHostListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HotHostListViewModel get() {
    // The provider is called on every get(), so each call constructs a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static HotHostListViewModel_Factory create(
      Provider<HotHostListRepository> repositoryProvider) {
    return new HotHostListViewModel_Factory(repositoryProvider);
  }

  public static HotHostListViewModel newInstance(HotHostListRepository repository) {
    return new HotHostListViewModel(repository);
  }
}
