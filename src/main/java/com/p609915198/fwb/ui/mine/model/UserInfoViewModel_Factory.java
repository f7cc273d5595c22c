/*
 * Creates UserInfoViewModel objects for Dagger from a ModifyUserInfoRepository provider, the same
 * repository type used by ModifyUserNameViewModel_Factory; get() resolves the provider and
 * newInstance() calls the constructor.
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.ModifyUserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<ModifyUserInfoRepository> repositoryProvider;

  public UserInfoViewModel_Factory(Provider<ModifyUserInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // A fresh view model comes back from every get(), since nothing is stored between calls.
    return newInstance(repositoryProvider.get());
  }

  public static UserInfoViewModel_Factory create(
      Provider<ModifyUserInfoRepository> repositoryProvider) {
    return new UserInfoViewModel_Factory(repositoryProvider);
  }

  public static UserInfoViewModel newInstance(ModifyUserInfoRepository repository) {
    return new UserInfoViewModel(repository);
  }
}
