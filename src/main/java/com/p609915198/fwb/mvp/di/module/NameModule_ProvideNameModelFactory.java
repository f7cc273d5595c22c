/*
 * Dagger Factory for NameContract.Model. Each get() asks modelProvider for a NameModel, runs it
 * through NameModule and rejects a null result. create yields a new factory per call, and the
 * static proxy calls the module directly.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.NameContract;
import com.p609915198.fwb.mvp.model.NameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NameModule_ProvideNameModelFactory implements Factory<NameContract.Model> {
  private final NameModule module;

  private final Provider<NameModel> modelProvider;

  public NameModule_ProvideNameModelFactory(NameModule module,
      Provider<NameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NameContract.Model get() {
    // A null from the module throws NullPointerException here on each lookup.
    return Preconditions.checkNotNull(module.provideNameModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NameContract.Model> create(NameModule module,
      Provider<NameModel> modelProvider) {
    return new NameModule_ProvideNameModelFactory(module, modelProvider);
  }

  /**
   * This path has no null check.
   */
  public static NameContract.Model proxyProvideNameModel(NameModule instance, NameModel model) {
    return instance.provideNameModel(model);
  }
}
