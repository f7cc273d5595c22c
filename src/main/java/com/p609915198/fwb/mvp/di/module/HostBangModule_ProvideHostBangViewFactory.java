/*
 * Supplies the HostBangContract.View binding by returning the view that HostBangModule's
 * constructor received, and rejects a null result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.HostBangContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HostBangModule_ProvideHostBangViewFactory
    implements Factory<HostBangContract.View> {
  private final HostBangModule module;

  public HostBangModule_ProvideHostBangViewFactory(HostBangModule module) {
    this.module = module;
  }

  @Override
  public HostBangContract.View get() {
    // A HostBangModule built with a null view makes every call here throw NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideHostBangView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HostBangContract.View> create(HostBangModule module) {
    return new HostBangModule_ProvideHostBangViewFactory(module);
  }

  /** Proxies {@link HostBangModule#provideHostBangView()}. */
  public static HostBangContract.View proxyProvideHostBangView(HostBangModule instance) {
    // Unlike get(), this returns the module's view without any null check.
    return instance.provideHostBangView();
  }
}
