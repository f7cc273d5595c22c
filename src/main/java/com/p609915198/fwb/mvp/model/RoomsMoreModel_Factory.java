/*
 * Supplies RoomsMoreModel objects: get() builds one with the no-argument constructor, then the
 * stored injector sets mApi, so roomsMore works on the returned model.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RoomsMoreModel_Factory implements Factory<RoomsMoreModel> {
  private final MembersInjector<RoomsMoreModel> roomsMoreModelMembersInjector;

  public RoomsMoreModel_Factory(MembersInjector<RoomsMoreModel> roomsMoreModelMembersInjector) {
    this.roomsMoreModelMembersInjector = roomsMoreModelMembersInjector;
  }

  @Override
  public RoomsMoreModel get() {
    RoomsMoreModel instance = new RoomsMoreModel();
    // Before this line mApi is still null, and any call to roomsMore would fail.
    roomsMoreModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RoomsMoreModel> create(
      MembersInjector<RoomsMoreModel> roomsMoreModelMembersInjector) {
    return new RoomsMoreModel_Factory(roomsMoreModelMembersInjector);
  }
}
