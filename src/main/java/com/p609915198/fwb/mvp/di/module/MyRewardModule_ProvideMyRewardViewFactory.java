/*
 * Dagger Factory returning the View kept by a MyRewardModule. A null View is rejected by get() but
 * passed through by the static proxy.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyRewardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyRewardModule_ProvideMyRewardViewFactory implements Factory<MyRewardContract.View> {
  private final MyRewardModule module;

  public MyRewardModule_ProvideMyRewardViewFactory(MyRewardModule module) {
    this.module = module;
  }

  @Override
  public MyRewardContract.View get() {
    // Throws NullPointerException each time the module holds a null View.
    return Preconditions.checkNotNull(module.provideMyRewardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyRewardContract.View> create(MyRewardModule module) {
    return new MyRewardModule_ProvideMyRewardViewFactory(module);
  }

  public static MyRewardContract.View proxyProvideMyRewardView(MyRewardModule instance) {
    return instance.provideMyRewardView();
  }
}
