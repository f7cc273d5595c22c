/*
 * Builds DownloadBookListViewModel instances for Dagger: the stored provider supplies a
 * DownloadBookListRepository on each get(), and newInstance passes it to the view model
 * constructor.
 */
package com.p609915198.fwb.ui.record.model;

import com.p609915198.fwb.repository.DownloadBookListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadBookListViewModel_Factory implements Factory<DownloadBookListViewModel> {
  private final Provider<DownloadBookListRepository> repositoryProvider;

  public DownloadBookListViewModel_Factory(
      Provider<DownloadBookListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadBookListViewModel get() {
    // The provider is consulted on every call, so no view model is reused between get() calls.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly; it only wraps that call.
   */
  public static DownloadBookListViewModel_Factory create(
      Provider<DownloadBookListRepository> repositoryProvider) {
    return new DownloadBookListViewModel_Factory(repositoryProvider);
  }

  /**
   * Skips the provider entirely, building one view model from an already available repository.
   */
  public static DownloadBookListViewModel newInstance(DownloadBookListRepository repository) {
    return new DownloadBookListViewModel(repository);
  }
}
