/*
 * Produces GiftRankingViewModel objects for the injection graph. Each get() call obtains a
 * GiftRankingRepository from the provider and constructs a new view model around it, so nothing is
 * cached here.
 */
package com.p609915198.fwb.ui.player.model;

import com.p609915198.fwb.repository.GiftRankingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftRankingViewModel_Factory implements Factory<GiftRankingViewModel> {
  private final Provider<GiftRankingRepository> repositoryProvider;

  public GiftRankingViewModel_Factory(Provider<GiftRankingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GiftRankingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GiftRankingViewModel_Factory create(
      Provider<GiftRankingRepository> repositoryProvider) {
    return new GiftRankingViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model directly, without going
   * through a provider.
   */
  public static GiftRankingViewModel newInstance(GiftRankingRepository repository) {
    return new GiftRankingViewModel(repository);
  }
}
