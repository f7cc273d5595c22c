/*
 * Exposes the view held by a SplashModule as a Dagger Factory for SplashContract.View; get() reads
 * it from the module each time, and the static proxy offers the same call to code that holds the
 * module but no factory.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return Preconditions.checkNotNull(module.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.View> create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  /**
   * Proxies {@link SplashModule#provideSplashView()}.
   */
  public static SplashContract.View proxyProvideSplashView(SplashModule instance) {
    // Unlike get(), returns null unchecked if the module holds none.
    return instance.provideSplashView();
  }
}
