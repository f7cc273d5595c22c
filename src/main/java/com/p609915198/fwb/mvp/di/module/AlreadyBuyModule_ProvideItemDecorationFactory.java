/*
 * Supplies a RecyclerView.ItemDecoration as a Dagger Factory by calling the module's
 * provideItemDecoration on each get(). create wraps a module, and the static proxy calls that
 * method directly.
 */
package com.p609915198.fwb.mvp.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlreadyBuyModule_ProvideItemDecorationFactory implements Factory<RecyclerView.ItemDecoration> {
  private final AlreadyBuyModule module;

  public AlreadyBuyModule_ProvideItemDecorationFactory(AlreadyBuyModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.ItemDecoration get() {
    // Each get() calls the module again, so whether the same decoration object comes back depends
    // on the module. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideItemDecoration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.ItemDecoration> create(AlreadyBuyModule module) {
    return new AlreadyBuyModule_ProvideItemDecorationFactory(module);
  }

  /** Proxies {@link AlreadyBuyModule#provideItemDecoration()}. */
  public static RecyclerView.ItemDecoration proxyProvideItemDecoration(AlreadyBuyModule instance) {
    return instance.provideItemDecoration();
  }
}
