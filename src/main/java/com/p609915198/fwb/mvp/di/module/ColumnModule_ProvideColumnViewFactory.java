/*
 * Exposes the view held by a ColumnModule as a Factory for ColumnContract.View, and rejects null
 * in get().
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ColumnContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ColumnModule_ProvideColumnViewFactory implements Factory<ColumnContract.View> {
  private final ColumnModule module;

  public ColumnModule_ProvideColumnViewFactory(ColumnModule module) {
    this.module = module;
  }

  @Override
  public ColumnContract.View get() {
    // Throws NullPointerException if the module's view is null.
    return Preconditions.checkNotNull(
        module.provideColumnView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColumnContract.View> create(ColumnModule module) {
    return new ColumnModule_ProvideColumnViewFactory(module);
  }

  /**
   * Calls the module directly, so a null view is returned unchecked.
   */
  public static ColumnContract.View proxyProvideColumnView(ColumnModule instance) {
    return instance.provideColumnView();
  }
}
