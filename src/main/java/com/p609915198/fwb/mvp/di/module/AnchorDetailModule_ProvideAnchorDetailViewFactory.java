/*
 * Supplies AnchorDetailContract.View as a Dagger Factory. get() calls provideAnchorDetailView,
 * which returns the View stored when the module was built, so each call yields that same object.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AnchorDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnchorDetailModule_ProvideAnchorDetailViewFactory
    implements Factory<AnchorDetailContract.View> {
  private final AnchorDetailModule module;

  public AnchorDetailModule_ProvideAnchorDetailViewFactory(AnchorDetailModule module) {
    this.module = module;
  }

  @Override
  public AnchorDetailContract.View get() {
    // If the module was built with a null View, this check throws NullPointerException on get()
    // rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideAnchorDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnchorDetailContract.View> create(AnchorDetailModule module) {
    return new AnchorDetailModule_ProvideAnchorDetailViewFactory(module);
  }

  /** Proxies {@link AnchorDetailModule#provideAnchorDetailView()}. */
  public static AnchorDetailContract.View proxyProvideAnchorDetailView(AnchorDetailModule instance) {
    return instance.provideAnchorDetailView();
  }
}
