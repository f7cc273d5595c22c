/*
 * Dagger factory that builds a ForgetPasswordViewModel from a ForgetPasswordRepository. Each get()
 * call asks the stored provider for a fresh repository lookup and passes the result to
 * newInstance, so every call returns a new view model.
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.ForgetPasswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordViewModel_Factory implements Factory<ForgetPasswordViewModel> {
  private final Provider<ForgetPasswordRepository> repositoryProvider;

  public ForgetPasswordViewModel_Factory(Provider<ForgetPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ForgetPasswordViewModel_Factory create(
      Provider<ForgetPasswordRepository> repositoryProvider) {
    return new ForgetPasswordViewModel_Factory(repositoryProvider);
  }

  /**
   * Also callable directly when a repository is already at hand, with no provider involved.
   */
  public static ForgetPasswordViewModel newInstance(ForgetPasswordRepository repository) {
    return new ForgetPasswordViewModel(repository);
  }
}
