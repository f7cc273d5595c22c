/*
 * Supplies the HotContract.View binding by returning the view that HotModule's constructor stored,
 * and rejects a null result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.HotContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotModule_ProvideType1ViewFactory implements Factory<HotContract.View> {
  private final HotModule module;

  public HotModule_ProvideType1ViewFactory(HotModule module) {
    this.module = module;
  }

  @Override
  public HotContract.View get() {
    // A HotModule built with a null view makes every call here throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideType1View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotContract.View> create(HotModule module) {
    return new HotModule_ProvideType1ViewFactory(module);
  }

  /** Proxies {@link HotModule#provideType1View()}. */
  public static HotContract.View proxyProvideType1View(HotModule instance) {
    // Returns the module's view with no null check.
    return instance.provideType1View();
  }
}
