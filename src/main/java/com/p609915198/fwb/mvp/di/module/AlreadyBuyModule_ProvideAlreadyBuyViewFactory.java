/*
 * Supplies AlreadyBuyContract.View as a Dagger Factory by calling the module's
 * provideAlreadyBuyView on each get(). create wraps a module, and the static proxy calls that
 * method without a factory.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AlreadyBuyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlreadyBuyModule_ProvideAlreadyBuyViewFactory implements Factory<AlreadyBuyContract.View> {
  private final AlreadyBuyModule module;

  public AlreadyBuyModule_ProvideAlreadyBuyViewFactory(AlreadyBuyModule module) {
    this.module = module;
  }

  @Override
  public AlreadyBuyContract.View get() {
    // A null view from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideAlreadyBuyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlreadyBuyContract.View> create(AlreadyBuyModule module) {
    return new AlreadyBuyModule_ProvideAlreadyBuyViewFactory(module);
  }

  /** Proxies {@link AlreadyBuyModule#provideAlreadyBuyView()}. */
  public static AlreadyBuyContract.View proxyProvideAlreadyBuyView(AlreadyBuyModule instance) {
    return instance.provideAlreadyBuyView();
  }
}
