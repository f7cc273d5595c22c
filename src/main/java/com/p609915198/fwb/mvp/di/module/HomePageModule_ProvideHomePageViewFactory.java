/*
 * Dagger Factory that yields the HomePageContract.View held by a HomePageModule. get calls the
 * module on each request and throws NullPointerException if the module was built with a null view.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.HomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageModule_ProvideHomePageViewFactory
    implements Factory<HomePageContract.View> {
  private final HomePageModule module;

  public HomePageModule_ProvideHomePageViewFactory(HomePageModule module) {
    this.module = module;
  }

  @Override
  public HomePageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomePageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageContract.View> create(HomePageModule module) {
    return new HomePageModule_ProvideHomePageViewFactory(module);
  }

  /**
   * Direct module call that returns the stored view, including null, since no check is applied.
   */
  public static HomePageContract.View proxyProvideHomePageView(HomePageModule instance) {
    return instance.provideHomePageView();
  }
}
