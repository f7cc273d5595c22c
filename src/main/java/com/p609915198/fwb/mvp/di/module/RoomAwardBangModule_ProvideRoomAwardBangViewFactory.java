/*
 * Supplies the RoomAwardBangContract.View held by a RoomAwardBangModule. get() reads it through
 * provideRoomAwardBangView on every call and throws NullPointerException if the module holds null.
 * create wraps a module in a new factory. The static proxy returns the same value without any
 * check.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RoomAwardBangContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomAwardBangModule_ProvideRoomAwardBangViewFactory implements Factory<RoomAwardBangContract.View> {
  private final RoomAwardBangModule module;

  public RoomAwardBangModule_ProvideRoomAwardBangViewFactory(RoomAwardBangModule module) {
    this.module = module;
  }

  @Override
  public RoomAwardBangContract.View get() {
    // A module built with a null view passes construction and fails here the first time the view
    // is injected.
    return Preconditions.checkNotNull(
        module.provideRoomAwardBangView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomAwardBangContract.View> create(RoomAwardBangModule module) {
    return new RoomAwardBangModule_ProvideRoomAwardBangViewFactory(module);
  }

  /** Proxies {@link RoomAwardBangModule#provideRoomAwardBangView()}. */
  public static RoomAwardBangContract.View proxyProvideRoomAwardBangView(
      RoomAwardBangModule instance) {
    // No null guard on this path, so a null view is returned as is.
    return instance.provideRoomAwardBangView();
  }
}
