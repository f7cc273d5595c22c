/*
 * Dagger Factory that returns the View held by a MySubscribeModule and fails fast when it is null.
 * The static proxy returns the same field without checking it.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MySubscribeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySubscribeModule_ProvideMySubscribeViewFactory implements Factory<MySubscribeContract.View> {
  private final MySubscribeModule module;

  public MySubscribeModule_ProvideMySubscribeViewFactory(MySubscribeModule module) {
    this.module = module;
  }

  @Override
  public MySubscribeContract.View get() {
    // Throws NullPointerException on every call if the module was built with a null View.
    return Preconditions.checkNotNull(module.provideMySubscribeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySubscribeContract.View> create(MySubscribeModule module) {
    return new MySubscribeModule_ProvideMySubscribeViewFactory(module);
  }

  public static MySubscribeContract.View proxyProvideMySubscribeView(MySubscribeModule instance) {
    return instance.provideMySubscribeView();
  }
}
