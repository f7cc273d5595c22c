/*
 * Produces RechargeListViewModel objects for Dagger by resolving a RechargeListRepository from the
 * provider captured at construction and passing it to the view model constructor through
 * newInstance().
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.RechargeListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeListViewModel_Factory implements Factory<RechargeListViewModel> {
  private final Provider<RechargeListRepository> repositoryProvider;

  public RechargeListViewModel_Factory(Provider<RechargeListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RechargeListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RechargeListViewModel_Factory create(
      Provider<RechargeListRepository> repositoryProvider) {
    // Each create() call returns a new factory; the provider is only stored, not resolved, until
    // get() runs.
    return new RechargeListViewModel_Factory(repositoryProvider);
  }

  public static RechargeListViewModel newInstance(RechargeListRepository repository) {
    return new RechargeListViewModel(repository);
  }
}
