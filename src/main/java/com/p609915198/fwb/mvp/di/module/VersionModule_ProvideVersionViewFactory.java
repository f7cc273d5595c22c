/*
 * Makes the VersionContract.View stored in a VersionModule available through the Dagger Factory
 * interface; get() reads it each time and throws NullPointerException if the module holds null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.VersionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionModule_ProvideVersionViewFactory implements Factory<VersionContract.View> {
  private final VersionModule module;

  public VersionModule_ProvideVersionViewFactory(VersionModule module) {
    this.module = module;
  }

  @Override
  public VersionContract.View get() {
    return Preconditions.checkNotNull(module.provideVersionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VersionContract.View> create(VersionModule module) {
    return new VersionModule_ProvideVersionViewFactory(module);
  }

  /**
   * Proxies {@link VersionModule#provideVersionView()}.
   */
  public static VersionContract.View proxyProvideVersionView(VersionModule instance) {
    // Same lookup as get() but without the null check, for callers holding the module directly.
    return instance.provideVersionView();
  }
}
