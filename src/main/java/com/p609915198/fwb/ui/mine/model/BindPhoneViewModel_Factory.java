/*
 * Dagger factory that builds a BindPhoneViewModel from a BindPhoneRepository. Each get() call asks
 * the stored provider for a repository and passes it to newInstance, so every call returns a new
 * view model.
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.BindPhoneRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhoneViewModel_Factory implements Factory<BindPhoneViewModel> {
  private final Provider<BindPhoneRepository> repositoryProvider;

  public BindPhoneViewModel_Factory(Provider<BindPhoneRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BindPhoneViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BindPhoneViewModel_Factory create(
      Provider<BindPhoneRepository> repositoryProvider) {
    return new BindPhoneViewModel_Factory(repositoryProvider);
  }

  /**
   * Also callable directly when a repository is already at hand, with no provider involved.
   */
  public static BindPhoneViewModel newInstance(BindPhoneRepository repository) {
    return new BindPhoneViewModel(repository);
  }
}
