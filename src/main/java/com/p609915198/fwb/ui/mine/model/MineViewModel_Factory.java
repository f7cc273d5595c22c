/*
 * Dagger factory that builds a MineViewModel from a MineRepository. Each get() call asks the
 * stored provider for a repository and passes it to newInstance, so every call returns a new view
 * model.
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.MineRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<MineRepository> repositoryProvider;

  public MineViewModel_Factory(Provider<MineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MineViewModel_Factory create(Provider<MineRepository> repositoryProvider) {
    return new MineViewModel_Factory(repositoryProvider);
  }

  /**
   * Also callable directly when a repository is already at hand, with no provider involved.
   */
  public static MineViewModel newInstance(MineRepository repository) {
    return new MineViewModel(repository);
  }
}
