/*
 * Returns the RewardContract.View given by RewardModule.provideRewardView, checking it against
 * null on every get() call. create builds the factory. The static proxy offers the same call
 * without the check.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RewardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardModule_ProvideRewardViewFactory implements Factory<RewardContract.View> {
  private final RewardModule module;

  public RewardModule_ProvideRewardViewFactory(RewardModule module) {
    this.module = module;
  }

  @Override
  public RewardContract.View get() {
    // Throws NullPointerException with a fixed message when the module yields null.
    return Preconditions.checkNotNull(
        module.provideRewardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardContract.View> create(RewardModule module) {
    return new RewardModule_ProvideRewardViewFactory(module);
  }

  /** Proxies {@link RewardModule#provideRewardView()}. */
  public static RewardContract.View proxyProvideRewardView(RewardModule instance) {
    // The unchecked counterpart of get().
    return instance.provideRewardView();
  }
}
