/*
 * Builds UserManagerViewModel objects for Dagger: create() wraps a UserManagerRepository provider,
 * get() resolves it each time, and newInstance() passes the repository straight to the view model
 * constructor.
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.UserManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserManagerViewModel_Factory implements Factory<UserManagerViewModel> {
  private final Provider<UserManagerRepository> repositoryProvider;

  /**
   * Only stores the provider; no repository is obtained until get() is called.
   */
  public UserManagerViewModel_Factory(Provider<UserManagerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserManagerViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserManagerViewModel_Factory create(
      Provider<UserManagerRepository> repositoryProvider) {
    return new UserManagerViewModel_Factory(repositoryProvider);
  }

  public static UserManagerViewModel newInstance(UserManagerRepository repository) {
    return new UserManagerViewModel(repository);
  }
}
