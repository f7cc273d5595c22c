/*
 * Supplies AdvertiseContract.View to Dagger by returning the view stored in the held
 * AdvertiseModule, read through provideAdvertiseView on each get call.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AdvertiseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertiseModule_ProvideAdvertiseViewFactory implements Factory<AdvertiseContract.View> {
  private final AdvertiseModule module;

  public AdvertiseModule_ProvideAdvertiseViewFactory(AdvertiseModule module) {
    this.module = module;
  }

  @Override
  public AdvertiseContract.View get() {
    // Since the module returns its constructor argument, building AdvertiseModule with a null view
    // makes this throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdvertiseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertiseContract.View> create(AdvertiseModule module) {
    return new AdvertiseModule_ProvideAdvertiseViewFactory(module);
  }

  /**
   * Proxies {@link AdvertiseModule#provideAdvertiseView()}.
   */
  public static AdvertiseContract.View proxyProvideAdvertiseView(AdvertiseModule instance) {
    // Returns the module's view without the null check that get applies.
    return instance.provideAdvertiseView();
  }
}
