/*
 * Dagger Factory that returns the FeedBackContract.View held by a FeedBackModule. get delegates to
 * the module on every call. Because the module only returns its constructor argument, a module
 * built with a null view makes get throw NullPointerException.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideFeedBackViewFactory
    implements Factory<FeedBackContract.View> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideFeedBackViewFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFeedBackView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackContract.View> create(FeedBackModule module) {
    return new FeedBackModule_ProvideFeedBackViewFactory(module);
  }

  /**
   * Direct call into the module, with no null check.
   */
  public static FeedBackContract.View proxyProvideFeedBackView(FeedBackModule instance) {
    return instance.provideFeedBackView();
  }
}
