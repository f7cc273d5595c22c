/*
 * Supplies ChargeFlowContract.View as a Dagger Factory. get() returns the View the module stored
 * at construction, through provideChargeFlowView, and the static proxy reads it without a factory.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ChargeFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeFlowModule_ProvideChargeFlowViewFactory
    implements Factory<ChargeFlowContract.View> {
  private final ChargeFlowModule module;

  public ChargeFlowModule_ProvideChargeFlowViewFactory(ChargeFlowModule module) {
    this.module = module;
  }

  @Override
  public ChargeFlowContract.View get() {
    // Every get() yields that same stored View. A null one throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideChargeFlowView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChargeFlowContract.View> create(ChargeFlowModule module) {
    return new ChargeFlowModule_ProvideChargeFlowViewFactory(module);
  }

  /** Proxies {@link ChargeFlowModule#provideChargeFlowView()}. */
  public static ChargeFlowContract.View proxyProvideChargeFlowView(ChargeFlowModule instance) {
    return instance.provideChargeFlowView();
  }
}
