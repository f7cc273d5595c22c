/*
 * Builds BatchBuyChapterViewModel objects for Dagger. get() asks the stored Provider for a
 * repository and passes it to newInstance(), which calls the constructor. Each call to get()
 * therefore returns a fresh view model.
 */
package com.p609915198.fwb.ui.book.model;

import com.p609915198.fwb.repository.BatchBuyChapterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchBuyChapterViewModel_Factory implements Factory<BatchBuyChapterViewModel> {
  private final Provider<BatchBuyChapterRepository> repositoryProvider;

  public BatchBuyChapterViewModel_Factory(
      Provider<BatchBuyChapterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BatchBuyChapterViewModel get() {
    // The repository is fetched again on every call. Whether view models share one repository
    // depends on how that Provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static BatchBuyChapterViewModel_Factory create(
      Provider<BatchBuyChapterRepository> repositoryProvider) {
    return new BatchBuyChapterViewModel_Factory(repositoryProvider);
  }

  public static BatchBuyChapterViewModel newInstance(BatchBuyChapterRepository repository) {
    return new BatchBuyChapterViewModel(repository);
  }
}
