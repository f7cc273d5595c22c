/*
 * Builds RecordViewModel instances for Dagger: the factory keeps a provider of RecordRepository,
 * and each get() takes a repository from it and passes it through newInstance to the constructor.
 */
package com.p609915198.fwb.ui.record.model;

import com.p609915198.fwb.repository.RecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordViewModel_Factory implements Factory<RecordViewModel> {
  private final Provider<RecordRepository> repositoryProvider;

  public RecordViewModel_Factory(Provider<RecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecordViewModel get() {
    // Queries the provider every time, so each get() returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static RecordViewModel_Factory create(Provider<RecordRepository> repositoryProvider) {
    return new RecordViewModel_Factory(repositoryProvider);
  }

  /**
   * Works without a provider, building one view model from the given repository.
   */
  public static RecordViewModel newInstance(RecordRepository repository) {
    return new RecordViewModel(repository);
  }
}
