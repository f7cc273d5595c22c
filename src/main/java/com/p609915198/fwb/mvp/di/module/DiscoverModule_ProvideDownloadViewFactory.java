/*
 * Serves the view held by a DiscoverModule for DiscoverContract.View requests, and checks in get()
 * that it is not null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.DiscoverContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverModule_ProvideDownloadViewFactory implements Factory<DiscoverContract.View> {
  private final DiscoverModule module;

  public DiscoverModule_ProvideDownloadViewFactory(DiscoverModule module) {
    this.module = module;
  }

  @Override
  public DiscoverContract.View get() {
    // A DiscoverModule built with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDownloadView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoverContract.View> create(DiscoverModule module) {
    return new DiscoverModule_ProvideDownloadViewFactory(module);
  }

  /**
   * Returns the module's view directly, skipping the null check in get().
   */
  public static DiscoverContract.View proxyProvideDownloadView(DiscoverModule instance) {
    return instance.provideDownloadView();
  }
}
