/*
 * Dagger factory that returns the view stored in a RoomDetailModule by delegating to
 * provideRoomDetailView.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RoomDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDetailModule_ProvideRoomDetailViewFactory implements Factory<RoomDetailContract.View> {
  private final RoomDetailModule module;

  public RoomDetailModule_ProvideRoomDetailViewFactory(RoomDetailModule module) {
    this.module = module;
  }

  /**
   * Yields the same object the module was constructed with. If that constructor argument was null,
   * checkNotNull throws NullPointerException here rather than letting a null view be injected.
   */
  @Override
  public RoomDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRoomDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomDetailContract.View> create(RoomDetailModule module) {
    return new RoomDetailModule_ProvideRoomDetailViewFactory(module);
  }

  /**
   * Same delegation as get(), but without the null check.
   */
  public static RoomDetailContract.View proxyProvideRoomDetailView(RoomDetailModule instance) {
    return instance.provideRoomDetailView();
  }
}
