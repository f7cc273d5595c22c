/*
 * Supplies AnchorMoreContract.View as a Dagger Factory. get() returns the View the module stored
 * at construction, through provideAnchorMoreView.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AnchorMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnchorMoreModule_ProvideAnchorMoreViewFactory
    implements Factory<AnchorMoreContract.View> {
  private final AnchorMoreModule module;

  public AnchorMoreModule_ProvideAnchorMoreViewFactory(AnchorMoreModule module) {
    this.module = module;
  }

  @Override
  public AnchorMoreContract.View get() {
    // Because the module just returns its field, every get() hands back the same View. A null
    // field throws NullPointerException here instead.
    return Preconditions.checkNotNull(
        module.provideAnchorMoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnchorMoreContract.View> create(AnchorMoreModule module) {
    return new AnchorMoreModule_ProvideAnchorMoreViewFactory(module);
  }

  /** Proxies {@link AnchorMoreModule#provideAnchorMoreView()}. */
  public static AnchorMoreContract.View proxyProvideAnchorMoreView(AnchorMoreModule instance) {
    return instance.provideAnchorMoreView();
  }
}
