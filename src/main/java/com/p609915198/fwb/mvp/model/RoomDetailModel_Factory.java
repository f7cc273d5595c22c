/*
 * Supplies RoomDetailModel objects: get() creates one with the no-argument constructor, then lets
 * the stored injector fill its injected fields before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RoomDetailModel_Factory implements Factory<RoomDetailModel> {
  private final MembersInjector<RoomDetailModel> roomDetailModelMembersInjector;

  public RoomDetailModel_Factory(
      MembersInjector<RoomDetailModel> roomDetailModelMembersInjector) {
    this.roomDetailModelMembersInjector = roomDetailModelMembersInjector;
  }

  @Override
  public RoomDetailModel get() {
    RoomDetailModel instance = new RoomDetailModel();
    // Without this call, fields marked @Inject on the model would keep their default null values.
    roomDetailModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RoomDetailModel> create(
      MembersInjector<RoomDetailModel> roomDetailModelMembersInjector) {
    return new RoomDetailModel_Factory(roomDetailModelMembersInjector);
  }
}
