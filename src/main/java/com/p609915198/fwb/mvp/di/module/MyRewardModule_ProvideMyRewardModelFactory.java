/*
 * Dagger Factory for MyRewardContract.Model. get() takes a MyRewardModel from modelProvider,
 * routes it through MyRewardModule and null-checks the result. create builds a fresh factory on
 * every call.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyRewardContract;
import com.p609915198.fwb.mvp.model.MyRewardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRewardModule_ProvideMyRewardModelFactory implements Factory<MyRewardContract.Model> {
  private final MyRewardModule module;

  private final Provider<MyRewardModel> modelProvider;

  public MyRewardModule_ProvideMyRewardModelFactory(MyRewardModule module,
      Provider<MyRewardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyRewardContract.Model get() {
    // modelProvider.get() runs on every call, so whether the same model comes back depends on that
    // provider.
    return Preconditions.checkNotNull(module.provideMyRewardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyRewardContract.Model> create(MyRewardModule module,
      Provider<MyRewardModel> modelProvider) {
    return new MyRewardModule_ProvideMyRewardModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly and skips the null check.
   */
  public static MyRewardContract.Model proxyProvideMyRewardModel(MyRewardModule instance,
      MyRewardModel model) {
    return instance.provideMyRewardModel(model);
  }
}
