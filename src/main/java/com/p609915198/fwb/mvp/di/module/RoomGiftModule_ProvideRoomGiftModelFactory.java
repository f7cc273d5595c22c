/*
 * Dagger factory for the room-gift model binding. get() fetches a RoomGiftModel from
 * modelProvider, passes it to RoomGiftModule.provideRoomGiftModel, and null-checks what comes
 * back.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RoomGiftContract;
import com.p609915198.fwb.mvp.model.RoomGiftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomGiftModule_ProvideRoomGiftModelFactory implements Factory<RoomGiftContract.Model> {
  private final RoomGiftModule module;

  private final Provider<RoomGiftModel> modelProvider;

  public RoomGiftModule_ProvideRoomGiftModelFactory(
      RoomGiftModule module, Provider<RoomGiftModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RoomGiftContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideRoomGiftModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomGiftContract.Model> create(
      RoomGiftModule module, Provider<RoomGiftModel> modelProvider) {
    return new RoomGiftModule_ProvideRoomGiftModelFactory(module, modelProvider);
  }

  /**
   * Lets a caller apply the module method to an existing model, with no provider lookup and no
   * null check.
   */
  public static RoomGiftContract.Model proxyProvideRoomGiftModel(
      RoomGiftModule instance, RoomGiftModel model) {
    return instance.provideRoomGiftModel(model);
  }
}
