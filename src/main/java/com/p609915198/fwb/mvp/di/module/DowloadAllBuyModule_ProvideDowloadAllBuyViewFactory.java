/*
 * Exposes the view stored in a DowloadAllBuyModule as a Factory for DowloadAllBuyContract.View.
 * get() rejects null, and create wraps the constructor.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.DowloadAllBuyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DowloadAllBuyModule_ProvideDowloadAllBuyViewFactory
    implements Factory<DowloadAllBuyContract.View> {
  private final DowloadAllBuyModule module;

  public DowloadAllBuyModule_ProvideDowloadAllBuyViewFactory(DowloadAllBuyModule module) {
    this.module = module;
  }

  @Override
  public DowloadAllBuyContract.View get() {
    // Throws NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideDowloadAllBuyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DowloadAllBuyContract.View> create(DowloadAllBuyModule module) {
    return new DowloadAllBuyModule_ProvideDowloadAllBuyViewFactory(module);
  }

  /**
   * Returns the module's view with no null check.
   */
  public static DowloadAllBuyContract.View proxyProvideDowloadAllBuyView(
      DowloadAllBuyModule instance) {
    return instance.provideDowloadAllBuyView();
  }
}
