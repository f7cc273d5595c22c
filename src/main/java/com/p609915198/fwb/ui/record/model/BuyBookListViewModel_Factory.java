/*
 * Builds BuyBookListViewModel instances for Dagger: get() takes a BuyBookListRepository from the
 * stored provider and hands it to newInstance, which calls the view model constructor.
 */
package com.p609915198.fwb.ui.record.model;

import com.p609915198.fwb.repository.BuyBookListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyBookListViewModel_Factory implements Factory<BuyBookListViewModel> {
  private final Provider<BuyBookListRepository> repositoryProvider;

  public BuyBookListViewModel_Factory(Provider<BuyBookListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuyBookListViewModel get() {
    // The provider is queried on each call, so each get() yields a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static BuyBookListViewModel_Factory create(
      Provider<BuyBookListRepository> repositoryProvider) {
    return new BuyBookListViewModel_Factory(repositoryProvider);
  }

  /**
   * Needs no provider; it builds one view model straight from the repository given.
   */
  public static BuyBookListViewModel newInstance(BuyBookListRepository repository) {
    return new BuyBookListViewModel(repository);
  }
}
