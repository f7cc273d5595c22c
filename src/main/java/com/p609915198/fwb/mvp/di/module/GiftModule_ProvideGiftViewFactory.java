/*
 * Dagger Factory that returns the GiftContract.View held by a GiftModule. get calls the module
 * each time and throws NullPointerException if the module was built with a null view.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.GiftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiftModule_ProvideGiftViewFactory implements Factory<GiftContract.View> {
  private final GiftModule module;

  public GiftModule_ProvideGiftViewFactory(GiftModule module) {
    this.module = module;
  }

  @Override
  public GiftContract.View get() {
    return Preconditions.checkNotNull(
        module.provideGiftView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GiftContract.View> create(GiftModule module) {
    return new GiftModule_ProvideGiftViewFactory(module);
  }

  /**
   * Direct module call that applies no null check.
   */
  public static GiftContract.View proxyProvideGiftView(GiftModule instance) {
    return instance.provideGiftView();
  }
}
