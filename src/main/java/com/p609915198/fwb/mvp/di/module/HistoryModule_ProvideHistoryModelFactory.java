/*
 * Dagger Factory for HistoryContract.Model. get obtains a HistoryModel from the injected provider,
 * passes it to the module's provide method, and throws NullPointerException with the given message
 * if the result is null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.HistoryContract;
import com.p609915198.fwb.mvp.model.HistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvideHistoryModelFactory
    implements Factory<HistoryContract.Model> {
  private final HistoryModule module;

  /**
   * Queried once per get, so model reuse depends on how this provider is scoped.
   */
  private final Provider<HistoryModel> modelProvider;

  public HistoryModule_ProvideHistoryModelFactory(
      HistoryModule module, Provider<HistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHistoryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryContract.Model> create(
      HistoryModule module, Provider<HistoryModel> modelProvider) {
    return new HistoryModule_ProvideHistoryModelFactory(module, modelProvider);
  }

  /**
   * Calls the module with a caller-supplied model, bypassing the provider and the null check.
   */
  public static HistoryContract.Model proxyProvideHistoryModel(
      HistoryModule instance, HistoryModel model) {
    return instance.provideHistoryModel(model);
  }
}
