/*
 * Builds GiftViewModel objects for the injection graph. A GiftRepository is taken from the
 * provider on each get() and passed to a new view model.
 */
package com.p609915198.fwb.ui.player.model;

import com.p609915198.fwb.repository.GiftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftViewModel_Factory implements Factory<GiftViewModel> {
  private final Provider<GiftRepository> repositoryProvider;

  public GiftViewModel_Factory(Provider<GiftRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GiftViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GiftViewModel_Factory create(Provider<GiftRepository> repositoryProvider) {
    return new GiftViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static GiftViewModel newInstance(GiftRepository repository) {
    return new GiftViewModel(repository);
  }
}
