/*
 * Creates OrderListViewModel instances for Dagger from an OrderListRepository provider; create()
 * captures the provider, get() resolves it, and newInstance() performs the plain constructor call.
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.OrderListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  private final Provider<OrderListRepository> repositoryProvider;

  public OrderListViewModel_Factory(Provider<OrderListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderListViewModel get() {
    // Resolving the provider inside get(), not in the constructor, postpones obtaining the
    // repository until a view model is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static OrderListViewModel_Factory create(
      Provider<OrderListRepository> repositoryProvider) {
    return new OrderListViewModel_Factory(repositoryProvider);
  }

  public static OrderListViewModel newInstance(OrderListRepository repository) {
    return new OrderListViewModel(repository);
  }
}
