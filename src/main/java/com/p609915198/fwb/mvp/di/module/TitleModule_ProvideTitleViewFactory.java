/*
 * Lets a component obtain the TitleContract.View stored in a TitleModule through the Dagger
 * Factory interface, reading the module on every get() call.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.TitleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TitleModule_ProvideTitleViewFactory implements Factory<TitleContract.View> {
  private final TitleModule module;

  public TitleModule_ProvideTitleViewFactory(TitleModule module) {
    this.module = module;
  }

  @Override
  public TitleContract.View get() {
    // Because TitleModule keeps whatever view its constructor received, a null there is reported
    // here as a NullPointerException.
    return Preconditions.checkNotNull(module.provideTitleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TitleContract.View> create(TitleModule module) {
    return new TitleModule_ProvideTitleViewFactory(module);
  }

  /**
   * Proxies {@link TitleModule#provideTitleView()}.
   */
  public static TitleContract.View proxyProvideTitleView(TitleModule instance) {
    return instance.provideTitleView();
  }
}
