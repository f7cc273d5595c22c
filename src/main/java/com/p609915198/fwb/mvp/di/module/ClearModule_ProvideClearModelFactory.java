/*
 * Produces ClearContract.Model by fetching a ClearModel from modelProvider and passing it through
 * ClearModule.provideClearModel. get() rejects null, and proxyProvideClearModel makes the same
 * call with a caller-supplied model and no check.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ClearContract;
import com.p609915198.fwb.mvp.model.ClearModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClearModule_ProvideClearModelFactory implements Factory<ClearContract.Model> {
  private final ClearModule module;

  private final Provider<ClearModel> modelProvider;

  public ClearModule_ProvideClearModelFactory(
      ClearModule module, Provider<ClearModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClearContract.Model get() {
    // The provider is queried on every call, so whether each result is a new ClearModel depends on
    // how modelProvider was built. A null fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideClearModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClearContract.Model> create(
      ClearModule module, Provider<ClearModel> modelProvider) {
    return new ClearModule_ProvideClearModelFactory(module, modelProvider);
  }

  public static ClearContract.Model proxyProvideClearModel(
      ClearModule instance, ClearModel model) {
    return instance.provideClearModel(model);
  }
}
