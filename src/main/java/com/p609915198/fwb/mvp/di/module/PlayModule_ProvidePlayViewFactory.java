/*
 * Supplies the PlayContract.View binding by asking the held PlayModule for its view on each get()
 * call. A null view is turned into a NullPointerException there. create and the static proxy reach
 * the same module method, and the proxy skips the null check.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.PlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayModule_ProvidePlayViewFactory implements Factory<PlayContract.View> {
  private final PlayModule module;

  public PlayModule_ProvidePlayViewFactory(PlayModule module) {
    this.module = module;
  }

  @Override
  public PlayContract.View get() {
    return Preconditions.checkNotNull(
        module.providePlayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayContract.View> create(PlayModule module) {
    return new PlayModule_ProvidePlayViewFactory(module);
  }

  /** Proxies {@link PlayModule#providePlayView()}. */
  public static PlayContract.View proxyProvidePlayView(PlayModule instance) {
    return instance.providePlayView();
  }
}
