/*
 * Builds BookDetailsViewModel objects for Dagger from a BookDetailsRepository. get() pulls a
 * repository from the stored Provider and passes it to newInstance(), which calls the constructor,
 * so every call produces a new view model.
 */
package com.p609915198.fwb.ui.book.model;

import com.p609915198.fwb.repository.BookDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookDetailsViewModel_Factory implements Factory<BookDetailsViewModel> {
  private final Provider<BookDetailsRepository> repositoryProvider;

  public BookDetailsViewModel_Factory(Provider<BookDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookDetailsViewModel get() {
    // A repository is fetched on each call. Sharing across view models rests on the Provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static BookDetailsViewModel_Factory create(
      Provider<BookDetailsRepository> repositoryProvider) {
    return new BookDetailsViewModel_Factory(repositoryProvider);
  }

  public static BookDetailsViewModel newInstance(BookDetailsRepository repository) {
    return new BookDetailsViewModel(repository);
  }
}
