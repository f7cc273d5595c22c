/*
 * Builds RewardContract.Model on demand. get() takes a RewardModel from modelProvider, runs it
 * through RewardModule.provideRewardModel and throws NullPointerException if the result is null.
 * create pairs a module with its provider, and the static proxy calls the module method directly.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RewardContract;
import com.p609915198.fwb.mvp.model.RewardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardModule_ProvideRewardModelFactory implements Factory<RewardContract.Model> {
  private final RewardModule module;

  /**
   * Asked again on every get(); the factory itself remembers no model.
   */
  private final Provider<RewardModel> modelProvider;

  public RewardModule_ProvideRewardModelFactory(RewardModule module,
      Provider<RewardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RewardContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRewardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardContract.Model> create(RewardModule module,
      Provider<RewardModel> modelProvider) {
    return new RewardModule_ProvideRewardModelFactory(module, modelProvider);
  }

  /** Proxies {@link RewardModule#provideRewardModel(RewardModel)}. */
  public static RewardContract.Model proxyProvideRewardModel(RewardModule instance,
      RewardModel model) {
    // Skips the null check, so null can come back from this path.
    return instance.provideRewardModel(model);
  }
}
