/*
 * Supplies the HostContract.View binding by returning the view stored in HostModule at
 * construction, and rejects a null result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.HostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostModule_ProvideHostViewFactory
    implements Factory<HostContract.View> {
  private final HostModule module;

  public HostModule_ProvideHostViewFactory(HostModule module) {
    this.module = module;
  }

  @Override
  public HostContract.View get() {
    // A HostModule built with a null view makes every call here throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideHostView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HostContract.View> create(HostModule module) {
    return new HostModule_ProvideHostViewFactory(module);
  }

  /** Proxies {@link HostModule#provideHostView()}. */
  public static HostContract.View proxyProvideHostView(HostModule instance) {
    // Returns the module's view with no null check.
    return instance.provideHostView();
  }
}
