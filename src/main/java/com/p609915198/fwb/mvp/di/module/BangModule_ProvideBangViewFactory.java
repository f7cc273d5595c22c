/*
 * Supplies BangContract.View as a Dagger Factory. get() returns the View the module stored at
 * construction, through provideBangView. create wraps the module, and the static proxy calls it
 * directly.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.BangContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BangModule_ProvideBangViewFactory implements Factory<BangContract.View> {
  private final BangModule module;

  public BangModule_ProvideBangViewFactory(BangModule module) {
    this.module = module;
  }

  @Override
  public BangContract.View get() {
    // Every get() returns that same stored View. If it was null, this throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBangView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BangContract.View> create(BangModule module) {
    return new BangModule_ProvideBangViewFactory(module);
  }

  /** Proxies {@link BangModule#provideBangView()}. */
  public static BangContract.View proxyProvideBangView(BangModule instance) {
    return instance.provideBangView();
  }
}
