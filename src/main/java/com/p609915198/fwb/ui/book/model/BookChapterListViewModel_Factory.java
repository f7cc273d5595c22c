/*
 * Builds BookChapterListViewModel objects for Dagger. get() fetches a repository from the stored
 * Provider and forwards it to newInstance(), which calls the constructor, so a new view model
 * comes back on every get().
 */
package com.p609915198.fwb.ui.book.model;

import com.p609915198.fwb.repository.BookChapterListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookChapterListViewModel_Factory implements Factory<BookChapterListViewModel> {
  private final Provider<BookChapterListRepository> repositoryProvider;

  public BookChapterListViewModel_Factory(
      Provider<BookChapterListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookChapterListViewModel get() {
    // The repository is looked up on every call. Sharing between view models depends on the
    // Provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static BookChapterListViewModel_Factory create(
      Provider<BookChapterListRepository> repositoryProvider) {
    return new BookChapterListViewModel_Factory(repositoryProvider);
  }

  public static BookChapterListViewModel newInstance(BookChapterListRepository repository) {
    return new BookChapterListViewModel(repository);
  }
}
