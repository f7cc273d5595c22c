/*
 * Dagger factory that builds a FeedbackViewModel from a FeedbackRepository. Each get() call asks
 * the stored provider for a repository and passes it to newInstance, so every call returns a new
 * view model.
 */
package com.p609915198.fwb.ui.mine.model;

import com.p609915198.fwb.repository.FeedbackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<FeedbackRepository> repositoryProvider;

  public FeedbackViewModel_Factory(Provider<FeedbackRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<FeedbackRepository> repositoryProvider) {
    return new FeedbackViewModel_Factory(repositoryProvider);
  }

  /**
   * Also callable directly when a repository is already at hand, with no provider involved.
   */
  public static FeedbackViewModel newInstance(FeedbackRepository repository) {
    return new FeedbackViewModel(repository);
  }
}
