/*
 * Supplies AboutUsContract.View to Dagger by asking the held AboutUsModule for its view on each
 * get call.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
  private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.View get() {
    // If provideAboutUsView returns null, checkNotNull throws NullPointerException with this
    // message instead of handing null on.
    return Preconditions.checkNotNull(module.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutUsContract.View> create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module);
  }

  /**
   * Proxies {@link AboutUsModule#provideAboutUsView()}.
   */
  public static AboutUsContract.View proxyProvideAboutUsView(AboutUsModule instance) {
    // Unlike get, this returns the module's value without the null check.
    return instance.provideAboutUsView();
  }
}
