/*
 * Wraps SortModule.provideSortView() as a Dagger Factory so a component can fetch the sort view on
 * demand; the module must already be built, since each call only reads from it.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.SortContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SortModule_ProvideSortViewFactory implements Factory<SortContract.View> {
  private final SortModule module;

  public SortModule_ProvideSortViewFactory(SortModule module) {
    this.module = module;
  }

  @Override
  public SortContract.View get() {
    // Fails with a NullPointerException carrying this message if the module hands back null.
    return Preconditions.checkNotNull(module.provideSortView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SortContract.View> create(SortModule module) {
    return new SortModule_ProvideSortViewFactory(module);
  }

  /**
   * Proxies {@link SortModule#provideSortView()}.
   */
  public static SortContract.View proxyProvideSortView(SortModule instance) {
    return instance.provideSortView();
  }
}
