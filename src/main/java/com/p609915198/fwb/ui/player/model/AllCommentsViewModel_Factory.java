/*
 * Creates AllCommentsViewModel instances for the injection graph. Each get() call pulls one
 * AllCommentsRepository from the stored provider and passes it to the view model's constructor, so
 * every call yields a new view model.
 */
package com.p609915198.fwb.ui.player.model;

import com.p609915198.fwb.repository.AllCommentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllCommentsViewModel_Factory implements Factory<AllCommentsViewModel> {
  private final Provider<AllCommentsRepository> repositoryProvider;

  public AllCommentsViewModel_Factory(Provider<AllCommentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllCommentsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AllCommentsViewModel_Factory create(
      Provider<AllCommentsRepository> repositoryProvider) {
    return new AllCommentsViewModel_Factory(repositoryProvider);
  }

  /**
   * A static path for callers that already hold a repository, so no provider is needed.
   */
  public static AllCommentsViewModel newInstance(AllCommentsRepository repository) {
    return new AllCommentsViewModel(repository);
  }
}
