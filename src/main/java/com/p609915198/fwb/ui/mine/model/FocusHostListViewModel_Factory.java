/*
 * Dagger factory that builds a FocusHostListViewModel from a FocusHostListRepository. Each get()
 * call asks the stored provider for a fresh repository lookup and passes the result to
 * newInstance, so every call returns a new view model.
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.FocusHostListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusHostListViewModel_Factory implements Factory<FocusHostListViewModel> {
  private final Provider<FocusHostListRepository> repositoryProvider;

  public FocusHostListViewModel_Factory(Provider<FocusHostListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FocusHostListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FocusHostListViewModel_Factory create(
      Provider<FocusHostListRepository> repositoryProvider) {
    return new FocusHostListViewModel_Factory(repositoryProvider);
  }

  /**
   * Also callable directly when a repository is already at hand, with no provider involved.
   */
  public static FocusHostListViewModel newInstance(FocusHostListRepository repository) {
    return new FocusHostListViewModel(repository);
  }
}
