/*
 * Supplies the RechargeContract.View that a RechargeModule holds. get() consults the module on
 * each call and throws NullPointerException if the stored view is null. create builds the factory,
 * and the static proxy reads the same value without checking it.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeModule_ProvideRechargeViewFactory implements Factory<RechargeContract.View> {
  private final RechargeModule module;

  public RechargeModule_ProvideRechargeViewFactory(RechargeModule module) {
    this.module = module;
  }

  @Override
  public RechargeContract.View get() {
    // Fails here, at injection time, when the module was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeContract.View> create(RechargeModule module) {
    return new RechargeModule_ProvideRechargeViewFactory(module);
  }

  /** Proxies {@link RechargeModule#provideRechargeView()}. */
  public static RechargeContract.View proxyProvideRechargeView(RechargeModule instance) {
    // No null check is applied on this path.
    return instance.provideRechargeView();
  }
}
