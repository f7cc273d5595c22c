/*
 * Creates PlayChapterListViewModel instances for the injection graph. On each get() call it
 * fetches a PlayChapterListRepository from the provider and passes it to the constructor, so each
 * call returns a new view model.
 */
package com.p609915198.fwb.ui.player.model;

import com.p609915198.fwb.repository.PlayChapterListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayChapterListViewModel_Factory implements Factory<PlayChapterListViewModel> {
  private final Provider<PlayChapterListRepository> repositoryProvider;

  public PlayChapterListViewModel_Factory(
      Provider<PlayChapterListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PlayChapterListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PlayChapterListViewModel_Factory create(
      Provider<PlayChapterListRepository> repositoryProvider) {
    return new PlayChapterListViewModel_Factory(repositoryProvider);
  }

  /**
   * A static factory for code that already holds a repository and so needs no provider.
   */
  public static PlayChapterListViewModel newInstance(PlayChapterListRepository repository) {
    return new PlayChapterListViewModel(repository);
  }
}
