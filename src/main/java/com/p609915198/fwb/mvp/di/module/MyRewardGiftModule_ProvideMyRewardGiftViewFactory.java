/*
 * Dagger Factory that hands out the View stored in a MyRewardGiftModule and fails fast if it is
 * null. The static proxy reads the same View without that check.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyRewardGiftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyRewardGiftModule_ProvideMyRewardGiftViewFactory implements Factory<MyRewardGiftContract.View> {
  private final MyRewardGiftModule module;

  public MyRewardGiftModule_ProvideMyRewardGiftViewFactory(MyRewardGiftModule module) {
    this.module = module;
  }

  @Override
  public MyRewardGiftContract.View get() {
    // A module built with a null View makes every call here throw NullPointerException.
    return Preconditions.checkNotNull(module.provideMyRewardGiftView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyRewardGiftContract.View> create(MyRewardGiftModule module) {
    return new MyRewardGiftModule_ProvideMyRewardGiftViewFactory(module);
  }

  public static MyRewardGiftContract.View proxyProvideMyRewardGiftView(MyRewardGiftModule instance) {
    return instance.provideMyRewardGiftView();
  }
}
