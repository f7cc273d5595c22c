/*
 * Dagger factory for the sort model binding. Each get() takes a SortModel from modelProvider and
 * passes it through SortModule.provideSortModel.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.SortContract;
import com.p609915198.fwb.mvp.model.SortModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SortModule_ProvideSortModelFactory implements Factory<SortContract.Model> {
  private final SortModule module;

  private final Provider<SortModel> modelProvider;

  public SortModule_ProvideSortModelFactory(SortModule module, Provider<SortModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is stored here, so each call fetches from the provider and reruns the module method.
   * checkNotNull throws NullPointerException if the result is null.
   */
  @Override
  public SortContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSortModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SortContract.Model> create(
      SortModule module, Provider<SortModel> modelProvider) {
    return new SortModule_ProvideSortModelFactory(module, modelProvider);
  }

  /**
   * Applies the module method to an existing model, without the provider or the null check.
   */
  public static SortContract.Model proxyProvideSortModel(SortModule instance, SortModel model) {
    return instance.provideSortModel(model);
  }
}
