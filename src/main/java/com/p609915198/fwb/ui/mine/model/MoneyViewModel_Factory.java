/*
 * Constructs MoneyViewModel objects for Dagger: get() asks the held Provider for a MoneyRepository
 * and hands it to newInstance(), which calls the constructor directly.
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.MoneyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyViewModel_Factory implements Factory<MoneyViewModel> {
  private final Provider<MoneyRepository> repositoryProvider;

  public MoneyViewModel_Factory(Provider<MoneyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoneyViewModel get() {
    // Nothing is cached here, so two get() calls give two separate MoneyViewModel objects.
    return newInstance(repositoryProvider.get());
  }

  public static MoneyViewModel_Factory create(Provider<MoneyRepository> repositoryProvider) {
    return new MoneyViewModel_Factory(repositoryProvider);
  }

  public static MoneyViewModel newInstance(MoneyRepository repository) {
    return new MoneyViewModel(repository);
  }
}
