/*
 * Dagger factory that builds a LoginPhonePasswordViewModel from a LoginPhonePasswordRepository.
 * Each get() call asks the stored provider for a fresh repository lookup and passes the result to
 * newInstance, so every call returns a new, separate view model.
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.LoginPhonePasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPhonePasswordViewModel_Factory implements Factory<LoginPhonePasswordViewModel> {
  private final Provider<LoginPhonePasswordRepository> repositoryProvider;

  public LoginPhonePasswordViewModel_Factory(
      Provider<LoginPhonePasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginPhonePasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoginPhonePasswordViewModel_Factory create(
      Provider<LoginPhonePasswordRepository> repositoryProvider) {
    return new LoginPhonePasswordViewModel_Factory(repositoryProvider);
  }

  /**
   * Also callable directly when a repository is already at hand, with no provider involved at all.
   */
  public static LoginPhonePasswordViewModel newInstance(LoginPhonePasswordRepository repository) {
    return new LoginPhonePasswordViewModel(repository);
  }
}
