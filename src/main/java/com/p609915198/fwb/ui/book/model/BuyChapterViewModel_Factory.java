/*
 * Creates BuyChapterViewModel objects for Dagger. The factory keeps a provider of
 * BuyChapterRepository. Each get() asks that provider for a repository and passes it to
 * newInstance, which calls the view model's constructor directly.
 */
package com.p609915198.fwb.ui.book.model;

import com.p609915198.fwb.repository.BuyChapterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyChapterViewModel_Factory implements Factory<BuyChapterViewModel> {
  private final Provider<BuyChapterRepository> repositoryProvider;

  public BuyChapterViewModel_Factory(Provider<BuyChapterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuyChapterViewModel get() {
    // The repository is requested on every call rather than held from construction time.
    return newInstance(repositoryProvider.get());
  }

  public static BuyChapterViewModel_Factory create(
      Provider<BuyChapterRepository> repositoryProvider) {
    return new BuyChapterViewModel_Factory(repositoryProvider);
  }

  public static BuyChapterViewModel newInstance(BuyChapterRepository repository) {
    return new BuyChapterViewModel(repository);
  }
}
