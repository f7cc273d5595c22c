/*
 * Builds BatchSelectDownloadViewModel objects for Dagger. get() takes a repository from the stored
 * Provider and passes it to newInstance(), which invokes the constructor, so each get() yields a
 * new view model. The static create() and newInstance() let callers build either the factory or
 * the view model without one.
 */
package com.p609915198.fwb.ui.book.model;

import com.p609915198.fwb.repository.BatchSelectDownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchSelectDownloadViewModel_Factory implements Factory<BatchSelectDownloadViewModel> {
  private final Provider<BatchSelectDownloadRepository> repositoryProvider;

  public BatchSelectDownloadViewModel_Factory(
      Provider<BatchSelectDownloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BatchSelectDownloadViewModel get() {
    // A repository is requested on every call. Whether those are the same object depends on the
    // Provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static BatchSelectDownloadViewModel_Factory create(
      Provider<BatchSelectDownloadRepository> repositoryProvider) {
    return new BatchSelectDownloadViewModel_Factory(repositoryProvider);
  }

  public static BatchSelectDownloadViewModel newInstance(
      BatchSelectDownloadRepository repository) {
    return new BatchSelectDownloadViewModel(repository);
  }
}
