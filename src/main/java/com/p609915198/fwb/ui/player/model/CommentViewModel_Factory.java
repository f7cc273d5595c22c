/*
 * Produces CommentViewModel objects for the injection graph. get() fetches a CommentRepository
 * from the provider each time and hands it to a new view model.
 */
package com.p609915198.fwb.ui.player.model;

import com.p609915198.fwb.repository.CommentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<CommentRepository> repositoryProvider;

  public CommentViewModel_Factory(Provider<CommentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CommentViewModel_Factory create(Provider<CommentRepository> repositoryProvider) {
    return new CommentViewModel_Factory(repositoryProvider);
  }

  /**
   * A static constructor wrapper for callers that already have a repository, with no provider
   * involved.
   */
  public static CommentViewModel newInstance(CommentRepository repository) {
    return new CommentViewModel(repository);
  }
}
