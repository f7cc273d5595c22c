package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyGiftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view MyGiftModule received in its constructor. Each get() reads it from the module
 * again.
 */
public final class MyGiftModule_ProvideMyGiftViewFactory implements Factory<MyGiftContract.View> {
  private final MyGiftModule module;

  public MyGiftModule_ProvideMyGiftViewFactory(MyGiftModule module) {
    this.module = module;
  }

  @Override
  public MyGiftContract.View get() {
    // Rejects a null view with NullPointerException. proxyProvideMyGiftView does not check and can
    // return null.
    return Preconditions.checkNotNull(
        module.provideMyGiftView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyGiftContract.View> create(MyGiftModule module) {
    return new MyGiftModule_ProvideMyGiftViewFactory(module);
  }

  /** Proxies {@link MyGiftModule#provideMyGiftView()}. */
  public static MyGiftContract.View proxyProvideMyGiftView(MyGiftModule instance) {
    return instance.provideMyGiftView();
  }
}
