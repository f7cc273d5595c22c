/*
 * Dagger factory for a RecyclerView item decoration. get() delegates to
 * RoomsMoreModule.provideItemDecoration and throws NullPointerException if that returns null.
 */
package com.p609915198.fwb.mvp.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomsMoreModule_ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final RoomsMoreModule module;

  public RoomsMoreModule_ProvideItemDecorationFactory(RoomsMoreModule module) {
    this.module = module;
  }

  /**
   * No instance is kept between calls, so each get() returns whatever the module method yields on
   * that call.
   */
  @Override
  public RecyclerView.ItemDecoration get() {
    return Preconditions.checkNotNull(
        module.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.ItemDecoration> create(RoomsMoreModule module) {
    return new RoomsMoreModule_ProvideItemDecorationFactory(module);
  }

  /**
   * Calls the module method without the null check.
   */
  public static RecyclerView.ItemDecoration proxyProvideItemDecoration(RoomsMoreModule instance) {
    return instance.provideItemDecoration();
  }
}
