/*
 * Supplies RoomGiftModel objects: get() constructs a new model each time and runs the stored
 * members injector on it before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RoomGiftModel_Factory implements Factory<RoomGiftModel> {
  private final MembersInjector<RoomGiftModel> roomGiftModelMembersInjector;

  public RoomGiftModel_Factory(MembersInjector<RoomGiftModel> roomGiftModelMembersInjector) {
    this.roomGiftModelMembersInjector = roomGiftModelMembersInjector;
  }

  @Override
  public RoomGiftModel get() {
    RoomGiftModel instance = new RoomGiftModel();
    // Must follow construction, since the injector only sets fields on an object that already
    // exists.
    roomGiftModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RoomGiftModel> create(
      MembersInjector<RoomGiftModel> roomGiftModelMembersInjector) {
    return new RoomGiftModel_Factory(roomGiftModelMembersInjector);
  }
}
