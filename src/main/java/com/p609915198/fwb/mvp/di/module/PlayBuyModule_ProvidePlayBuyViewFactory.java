/*
 * Dagger Factory that returns the View held by a PlayBuyModule. get() fails fast on a null View,
 * but the static proxy does not check it.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.PlayBuyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayBuyModule_ProvidePlayBuyViewFactory implements Factory<PlayBuyContract.View> {
  private final PlayBuyModule module;

  public PlayBuyModule_ProvidePlayBuyViewFactory(PlayBuyModule module) {
    this.module = module;
  }

  @Override
  public PlayBuyContract.View get() {
    // A module built with a null View makes each call throw NullPointerException.
    return Preconditions.checkNotNull(module.providePlayBuyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayBuyContract.View> create(PlayBuyModule module) {
    return new PlayBuyModule_ProvidePlayBuyViewFactory(module);
  }

  public static PlayBuyContract.View proxyProvidePlayBuyView(PlayBuyModule instance) {
    return instance.providePlayBuyView();
  }
}
