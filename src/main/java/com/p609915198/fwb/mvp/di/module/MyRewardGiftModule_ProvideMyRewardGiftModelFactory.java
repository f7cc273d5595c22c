/*
 * Dagger Factory for MyRewardGiftContract.Model. Each get() asks modelProvider for a
 * MyRewardGiftModel, passes it through the module's provide method and rejects a null result.
 * create returns a new factory on every call, and the static proxy calls the module directly.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyRewardGiftContract;
import com.p609915198.fwb.mvp.model.MyRewardGiftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyRewardGiftModule_ProvideMyRewardGiftModelFactory implements Factory<MyRewardGiftContract.Model> {
  private final MyRewardGiftModule module;

  private final Provider<MyRewardGiftModel> modelProvider;

  public MyRewardGiftModule_ProvideMyRewardGiftModelFactory(MyRewardGiftModule module,
      Provider<MyRewardGiftModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyRewardGiftContract.Model get() {
    // If the module returns null, this line throws NullPointerException with the message. The
    // failure comes on each lookup, not when the factory is built.
    return Preconditions.checkNotNull(module.provideMyRewardGiftModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyRewardGiftContract.Model> create(MyRewardGiftModule module,
      Provider<MyRewardGiftModel> modelProvider) {
    return new MyRewardGiftModule_ProvideMyRewardGiftModelFactory(module, modelProvider);
  }

  /**
   * This path does no null check, so whatever the module returns is passed back as is.
   */
  public static MyRewardGiftContract.Model proxyProvideMyRewardGiftModel(MyRewardGiftModule instance,
      MyRewardGiftModel model) {
    return instance.provideMyRewardGiftModel(model);
  }
}
