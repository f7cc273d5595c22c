/*
 * Dagger Factory for GiftContract.Model. get pulls a GiftModel from the injected provider, runs it
 * through the module's provide method, and throws NullPointerException with the given message if
 * the result is null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.GiftContract;
import com.p609915198.fwb.mvp.model.GiftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftModule_ProvideGiftModelFactory implements Factory<GiftContract.Model> {
  private final GiftModule module;

  /**
   * Called on every get, so whether models are reused depends on the provider's scoping.
   */
  private final Provider<GiftModel> modelProvider;

  public GiftModule_ProvideGiftModelFactory(GiftModule module, Provider<GiftModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GiftContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideGiftModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GiftContract.Model> create(
      GiftModule module, Provider<GiftModel> modelProvider) {
    return new GiftModule_ProvideGiftModelFactory(module, modelProvider);
  }

  /**
   * Calls the module with a caller-supplied model, skipping the provider and the null check.
   */
  public static GiftContract.Model proxyProvideGiftModel(GiftModule instance, GiftModel model) {
    return instance.provideGiftModel(model);
  }
}
