/*
 * Builds BuyCardViewModel objects for Dagger. get() fetches a BuyCardRepository from the stored
 * Provider and passes it to newInstance(), which calls the constructor, so each get() returns a
 * new view model.
 */
package com.p609915198.fwb.ui.book.model;

import com.p609915198.fwb.repository.BuyCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyCardViewModel_Factory implements Factory<BuyCardViewModel> {
  private final Provider<BuyCardRepository> repositoryProvider;

  public BuyCardViewModel_Factory(Provider<BuyCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuyCardViewModel get() {
    // The repository is requested on every call. Whether view models share it depends on the
    // Provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static BuyCardViewModel_Factory create(
      Provider<BuyCardRepository> repositoryProvider) {
    return new BuyCardViewModel_Factory(repositoryProvider);
  }

  public static BuyCardViewModel newInstance(BuyCardRepository repository) {
    return new BuyCardViewModel(repository);
  }
}
