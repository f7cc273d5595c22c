/*
 * Returns the view stored in a ClearModule whenever ClearContract.View is requested, with a null
 * check in get().
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ClearContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClearModule_ProvideClearViewFactory implements Factory<ClearContract.View> {
  private final ClearModule module;

  public ClearModule_ProvideClearViewFactory(ClearModule module) {
    this.module = module;
  }

  @Override
  public ClearContract.View get() {
    // A null view passed to the ClearModule constructor surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideClearView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClearContract.View> create(ClearModule module) {
    return new ClearModule_ProvideClearViewFactory(module);
  }

  /**
   * Direct call to the module method, bypassing the null check in get().
   */
  public static ClearContract.View proxyProvideClearView(ClearModule instance) {
    return instance.provideClearView();
  }
}
