/*
 * Dagger Factory that hands out the View stored in a PlayListModule. get() rejects null, while the
 * static proxy passes it through.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.PlayListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayListModule_ProvidePlayListViewFactory implements Factory<PlayListContract.View> {
  private final PlayListModule module;

  public PlayListModule_ProvidePlayListViewFactory(PlayListModule module) {
    this.module = module;
  }

  @Override
  public PlayListContract.View get() {
    // Throws NullPointerException on every call if the module holds a null View.
    return Preconditions.checkNotNull(module.providePlayListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayListContract.View> create(PlayListModule module) {
    return new PlayListModule_ProvidePlayListViewFactory(module);
  }

  public static PlayListContract.View proxyProvidePlayListView(PlayListModule instance) {
    return instance.providePlayListView();
  }
}
