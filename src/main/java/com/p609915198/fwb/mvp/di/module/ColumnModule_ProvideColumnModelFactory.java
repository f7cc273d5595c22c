/*
 * Wraps a ColumnModule and a Provider of ColumnModel as a Factory for ColumnContract.Model. Each
 * get() pulls a model from the provider, passes it through provideColumnModel and verifies that it
 * is non-null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ColumnContract;
import com.p609915198.fwb.mvp.model.ColumnModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ColumnModule_ProvideColumnModelFactory implements Factory<ColumnContract.Model> {
  private final ColumnModule module;

  private final Provider<ColumnModel> modelProvider;

  public ColumnModule_ProvideColumnModelFactory(
      ColumnModule module, Provider<ColumnModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ColumnContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideColumnModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<ColumnContract.Model> create(
      ColumnModule module, Provider<ColumnModel> modelProvider) {
    return new ColumnModule_ProvideColumnModelFactory(module, modelProvider);
  }

  /**
   * Makes the same module call as get(), but with the model supplied by the caller and no null
   * check.
   */
  public static ColumnContract.Model proxyProvideColumnModel(
      ColumnModule instance, ColumnModel model) {
    return instance.provideColumnModel(model);
  }
}
