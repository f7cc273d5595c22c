/*
 * Dagger Factory that returns the View stored in a MyWalletModule. get() rejects a null View,
 * while the static proxy passes it through.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyWalletContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletModule_ProvideMyWalletViewFactory implements Factory<MyWalletContract.View> {
  private final MyWalletModule module;

  public MyWalletModule_ProvideMyWalletViewFactory(MyWalletModule module) {
    this.module = module;
  }

  @Override
  public MyWalletContract.View get() {
    // A null View makes every call throw NullPointerException.
    return Preconditions.checkNotNull(module.provideMyWalletView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyWalletContract.View> create(MyWalletModule module) {
    return new MyWalletModule_ProvideMyWalletViewFactory(module);
  }

  public static MyWalletContract.View proxyProvideMyWalletView(MyWalletModule instance) {
    return instance.provideMyWalletView();
  }
}
