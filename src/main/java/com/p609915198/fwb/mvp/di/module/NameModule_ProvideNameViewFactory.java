/*
 * Dagger Factory that hands out the View held by a NameModule and fails fast if it is null. The
 * static proxy returns it without checking.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.NameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NameModule_ProvideNameViewFactory implements Factory<NameContract.View> {
  private final NameModule module;

  public NameModule_ProvideNameViewFactory(NameModule module) {
    this.module = module;
  }

  @Override
  public NameContract.View get() {
    // Throws NullPointerException on every call when the stored View is null.
    return Preconditions.checkNotNull(module.provideNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NameContract.View> create(NameModule module) {
    return new NameModule_ProvideNameViewFactory(module);
  }

  public static NameContract.View proxyProvideNameView(NameModule instance) {
    return instance.provideNameView();
  }
}
