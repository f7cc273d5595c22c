/*
 * Returns the RecommendContract.View supplied by RecommendModule.provideRecommendView on each
 * get() call, and turns a null result into a NullPointerException. create wraps a module in a
 * factory. The static proxy calls the module method directly, with no null check.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendModule_ProvideRecommendViewFactory implements Factory<RecommendContract.View> {
  private final RecommendModule module;

  public RecommendModule_ProvideRecommendViewFactory(RecommendModule module) {
    this.module = module;
  }

  @Override
  public RecommendContract.View get() {
    // This check is the only null guard on the view path shown here, and the proxy below bypasses
    // it.
    return Preconditions.checkNotNull(
        module.provideRecommendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecommendContract.View> create(RecommendModule module) {
    return new RecommendModule_ProvideRecommendViewFactory(module);
  }

  /** Proxies {@link RecommendModule#provideRecommendView()}. */
  public static RecommendContract.View proxyProvideRecommendView(RecommendModule instance) {
    return instance.provideRecommendView();
  }
}
