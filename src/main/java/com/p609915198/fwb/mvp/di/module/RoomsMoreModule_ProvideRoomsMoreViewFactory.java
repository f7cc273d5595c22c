/*
 * Dagger factory that returns the rooms-more view from RoomsMoreModule.provideRoomsMoreView.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.RoomsMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomsMoreModule_ProvideRoomsMoreViewFactory implements Factory<RoomsMoreContract.View> {
  private final RoomsMoreModule module;

  public RoomsMoreModule_ProvideRoomsMoreViewFactory(RoomsMoreModule module) {
    this.module = module;
  }

  @Override
  public RoomsMoreContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRoomsMoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoomsMoreContract.View> create(RoomsMoreModule module) {
    return new RoomsMoreModule_ProvideRoomsMoreViewFactory(module);
  }

  /**
   * Same delegation without the null check.
   */
  public static RoomsMoreContract.View proxyProvideRoomsMoreView(RoomsMoreModule instance) {
    return instance.provideRoomsMoreView();
  }
}
