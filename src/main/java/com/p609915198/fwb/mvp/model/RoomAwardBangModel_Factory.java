/*
 * Supplies RoomAwardBangModel objects: each get() call constructs a new model, passes it to the
 * members injector held since construction, and only then returns it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RoomAwardBangModel_Factory implements Factory<RoomAwardBangModel> {
  private final MembersInjector<RoomAwardBangModel> roomAwardBangModelMembersInjector;

  public RoomAwardBangModel_Factory(
      MembersInjector<RoomAwardBangModel> roomAwardBangModelMembersInjector) {
    this.roomAwardBangModelMembersInjector = roomAwardBangModelMembersInjector;
  }

  @Override
  public RoomAwardBangModel get() {
    RoomAwardBangModel instance = new RoomAwardBangModel();
    // The injector needs an existing object to write into, so this must come after the constructor
    // call and before return.
    roomAwardBangModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RoomAwardBangModel> create(
      MembersInjector<RoomAwardBangModel> roomAwardBangModelMembersInjector) {
    return new RoomAwardBangModel_Factory(roomAwardBangModelMembersInjector);
  }
}
