/*
 * Dagger factory that builds a LoginPhoneCodeViewModel from a LoginPhoneCodeRepository. Each get()
 * call asks the stored provider for a fresh repository lookup and passes the result to
 * newInstance, so every call returns a new view model.
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.LoginPhoneCodeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPhoneCodeViewModel_Factory implements Factory<LoginPhoneCodeViewModel> {
  private final Provider<LoginPhoneCodeRepository> repositoryProvider;

  public LoginPhoneCodeViewModel_Factory(Provider<LoginPhoneCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginPhoneCodeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginPhoneCodeViewModel_Factory create(
      Provider<LoginPhoneCodeRepository> repositoryProvider) {
    return new LoginPhoneCodeViewModel_Factory(repositoryProvider);
  }

  /**
   * Also callable directly when a repository is already at hand, with no provider involved.
   */
  public static LoginPhoneCodeViewModel newInstance(LoginPhoneCodeRepository repository) {
    return new LoginPhoneCodeViewModel(repository);
  }
}
