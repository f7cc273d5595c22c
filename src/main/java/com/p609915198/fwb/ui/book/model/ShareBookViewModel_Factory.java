/*
 * Creates ShareBookViewModel objects for Dagger. The factory holds a provider of
 * ShareBookRepository. get() fetches a repository from that provider and hands it to newInstance,
 * which calls the constructor; newInstance can also be used directly.
 */
package com.p609915198.fwb.ui.book.model;

import com.p609915198.fwb.repository.ShareBookRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareBookViewModel_Factory implements Factory<ShareBookViewModel> {
  private final Provider<ShareBookRepository> repositoryProvider;

  public ShareBookViewModel_Factory(Provider<ShareBookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareBookViewModel get() {
    // The repository is obtained per call, so it is not fixed when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static ShareBookViewModel_Factory create(Provider<ShareBookRepository> repositoryProvider) {
    return new ShareBookViewModel_Factory(repositoryProvider);
  }

  public static ShareBookViewModel newInstance(ShareBookRepository repository) {
    return new ShareBookViewModel(repository);
  }
}
