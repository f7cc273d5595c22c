/*
 * Dagger factory for the room-detail model binding. Each get() takes a RoomDetailModel from the
 * injected provider, passes it through RoomDetailModule.provideRoomDetailModel, and rejects a null
 * result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RoomDetailContract;
import com.p609915198.fwb.mvp.model.RoomDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomDetailModule_ProvideRoomDetailModelFactory implements Factory<RoomDetailContract.Model> {
  private final RoomDetailModule module;

  private final Provider<RoomDetailModel> modelProvider;

  public RoomDetailModule_ProvideRoomDetailModelFactory(
      RoomDetailModule module, Provider<RoomDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Nothing is cached here. Every call asks modelProvider for an instance and reruns the module
   * method, and checkNotNull throws NullPointerException with the given message if the result is
   * null.
   */
  @Override
  public RoomDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRoomDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomDetailContract.Model> create(
      RoomDetailModule module, Provider<RoomDetailModel> modelProvider) {
    return new RoomDetailModule_ProvideRoomDetailModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly with a model the caller already built, skipping both the
   * provider and the null check.
   */
  public static RoomDetailContract.Model proxyProvideRoomDetailModel(
      RoomDetailModule instance, RoomDetailModel model) {
    return instance.provideRoomDetailModel(model);
  }
}
