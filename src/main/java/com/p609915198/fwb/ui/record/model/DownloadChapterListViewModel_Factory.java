/*
 * Builds DownloadChapterListViewModel instances for Dagger: get() fetches a
 * DownloadChapterListRepository from the stored provider and gives it to newInstance, which
 * invokes the view model constructor.
 */
package com.p609915198.fwb.ui.record.model;

import com.p609915198.fwb.repository.DownloadChapterListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadChapterListViewModel_Factory implements Factory<DownloadChapterListViewModel> {
  private final Provider<DownloadChapterListRepository> repositoryProvider;

  public DownloadChapterListViewModel_Factory(
      Provider<DownloadChapterListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadChapterListViewModel get() {
    // The provider is called on each get(), so every call returns a distinct view model.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the constructor, so the two ways of making a factory behave the same.
   */
  public static DownloadChapterListViewModel_Factory create(
      Provider<DownloadChapterListRepository> repositoryProvider) {
    return new DownloadChapterListViewModel_Factory(repositoryProvider);
  }

  /**
   * Needs no provider and builds exactly one view model from the given repository.
   */
  public static DownloadChapterListViewModel newInstance(DownloadChapterListRepository repository) {
    return new DownloadChapterListViewModel(repository);
  }
}
