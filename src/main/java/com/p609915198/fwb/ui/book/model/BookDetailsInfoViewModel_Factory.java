/*
 * Builds BookDetailsInfoViewModel objects for Dagger from a BookDetailsRepository. get() takes a
 * repository from the stored Provider and passes it to newInstance(), which calls the constructor,
 * yielding a new view model on each call.
 */
package com.p609915198.fwb.ui.book.model;

import com.p609915198.fwb.repository.BookDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDetailsInfoViewModel_Factory implements Factory<BookDetailsInfoViewModel> {
  private final Provider<BookDetailsRepository> repositoryProvider;

  public BookDetailsInfoViewModel_Factory(Provider<BookDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookDetailsInfoViewModel get() {
    // The repository is requested each time. Whether it is shared with other view models depends
    // on the Provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static BookDetailsInfoViewModel_Factory create(
      Provider<BookDetailsRepository> repositoryProvider) {
    return new BookDetailsInfoViewModel_Factory(repositoryProvider);
  }

  public static BookDetailsInfoViewModel newInstance(BookDetailsRepository repository) {
    return new BookDetailsInfoViewModel(repository);
  }
}
