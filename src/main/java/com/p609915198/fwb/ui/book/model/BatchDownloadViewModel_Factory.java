/*
 * Builds BatchDownloadViewModel objects for Dagger. get() pulls a repository from the stored
 * Provider and hands it to newInstance(), which calls the constructor. The result is a new view
 * model on every call.
 */
package com.p609915198.fwb.ui.book.model;

import com.p609915198.fwb.repository.BatchDownloadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchDownloadViewModel_Factory implements Factory<BatchDownloadViewModel> {
  private final Provider<BatchDownloadRepository> repositoryProvider;

  public BatchDownloadViewModel_Factory(Provider<BatchDownloadRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BatchDownloadViewModel get() {
    // The repository is requested each time. Sharing across view models depends only on the
    // Provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static BatchDownloadViewModel_Factory create(
      Provider<BatchDownloadRepository> repositoryProvider) {
    return new BatchDownloadViewModel_Factory(repositoryProvider);
  }

  public static BatchDownloadViewModel newInstance(BatchDownloadRepository repository) {
    return new BatchDownloadViewModel(repository);
  }
}
