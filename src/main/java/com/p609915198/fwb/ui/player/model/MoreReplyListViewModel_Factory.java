/*
 * Builds MoreReplyListViewModel objects for the injection graph. Every get() call pulls one
 * MoreReplyListRepository from the stored provider and wraps it in a freshly constructed view
 * model.
 */
package com.p609915198.fwb.ui.player.model;

import com.p609915198.fwb.repository.MoreReplyListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreReplyListViewModel_Factory implements Factory<MoreReplyListViewModel> {
  private final Provider<MoreReplyListRepository> repositoryProvider;

  public MoreReplyListViewModel_Factory(Provider<MoreReplyListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreReplyListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MoreReplyListViewModel_Factory create(
      Provider<MoreReplyListRepository> repositoryProvider) {
    return new MoreReplyListViewModel_Factory(repositoryProvider);
  }

  /**
   * A static route that bypasses the provider for callers that already have a repository.
   */
  public static MoreReplyListViewModel newInstance(MoreReplyListRepository repository) {
    return new MoreReplyListViewModel(repository);
  }
}
