/*
 * Dagger factory for the rooms-more model binding. Each get() takes a RoomsMoreModel from
 * modelProvider, passes it through RoomsMoreModule.provideRoomsMoreModel, and throws
 * NullPointerException if the result is null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RoomsMoreContract;
import com.p609915198.fwb.mvp.model.RoomsMoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomsMoreModule_ProvideRoomsMoreModelFactory implements Factory<RoomsMoreContract.Model> {
  private final RoomsMoreModule module;

  private final Provider<RoomsMoreModel> modelProvider;

  public RoomsMoreModule_ProvideRoomsMoreModelFactory(
      RoomsMoreModule module, Provider<RoomsMoreModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * This class stores nothing, so every call asks the provider again and reruns the module method
   * before the null check.
   */
  @Override
  public RoomsMoreContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRoomsMoreModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomsMoreContract.Model> create(
      RoomsMoreModule module, Provider<RoomsMoreModel> modelProvider) {
    return new RoomsMoreModule_ProvideRoomsMoreModelFactory(module, modelProvider);
  }

  /**
   * Applies the module method to a model the caller already has, without the provider or the null
   * check.
   */
  public static RoomsMoreContract.Model proxyProvideRoomsMoreModel(
      RoomsMoreModule instance, RoomsMoreModel model) {
    return instance.provideRoomsMoreModel(model);
  }
}
