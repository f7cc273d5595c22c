/*
 * Dagger Factory that returns the HistoryContract.View stored in a HistoryModule. get delegates to
 * the module on every call and throws NullPointerException if the module holds null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.HistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_ProvideHistoryViewFactory implements Factory<HistoryContract.View> {
  private final HistoryModule module;

  public HistoryModule_ProvideHistoryViewFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public HistoryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHistoryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryContract.View> create(HistoryModule module) {
    return new HistoryModule_ProvideHistoryViewFactory(module);
  }

  /**
   * Direct module call that returns the stored view, including null, since no check is applied.
   */
  public static HistoryContract.View proxyProvideHistoryView(HistoryModule instance) {
    return instance.provideHistoryView();
  }
}
