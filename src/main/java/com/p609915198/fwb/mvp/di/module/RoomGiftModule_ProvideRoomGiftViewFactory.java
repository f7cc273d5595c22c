/*
 * Dagger factory that returns the view held by a RoomGiftModule through provideRoomGiftView.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RoomGiftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomGiftModule_ProvideRoomGiftViewFactory implements Factory<RoomGiftContract.View> {
  private final RoomGiftModule module;

  public RoomGiftModule_ProvideRoomGiftViewFactory(RoomGiftModule module) {
    this.module = module;
  }

  /**
   * Returns the module's stored view object on every call. If the module was constructed with
   * null, checkNotNull throws NullPointerException.
   */
  @Override
  public RoomGiftContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRoomGiftView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomGiftContract.View> create(RoomGiftModule module) {
    return new RoomGiftModule_ProvideRoomGiftViewFactory(module);
  }

  /**
   * Direct delegation to the module without the null check.
   */
  public static RoomGiftContract.View proxyProvideRoomGiftView(RoomGiftModule instance) {
    return instance.provideRoomGiftView();
  }
}
