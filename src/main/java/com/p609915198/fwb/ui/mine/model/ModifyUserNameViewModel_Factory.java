/*
 * Builds a ModifyUserNameViewModel for Dagger by pulling a ModifyUserInfoRepository from the
 * stored provider and passing it to the constructor; create() wraps a provider, while
 * newInstance() builds from a ready repository.
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.ModifyUserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyUserNameViewModel_Factory implements Factory<ModifyUserNameViewModel> {
  private final Provider<ModifyUserInfoRepository> repositoryProvider;

  public ModifyUserNameViewModel_Factory(Provider<ModifyUserInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ModifyUserNameViewModel get() {
    // The repository is fetched on each call, so every get() yields a new view model; whether the
    // repository itself is shared depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static ModifyUserNameViewModel_Factory create(
      Provider<ModifyUserInfoRepository> repositoryProvider) {
    return new ModifyUserNameViewModel_Factory(repositoryProvider);
  }

  public static ModifyUserNameViewModel newInstance(ModifyUserInfoRepository repository) {
    return new ModifyUserNameViewModel(repository);
  }
}
