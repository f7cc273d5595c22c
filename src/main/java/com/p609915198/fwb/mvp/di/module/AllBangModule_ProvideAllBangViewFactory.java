/*
 * Supplies AllBangContract.View to Dagger by returning the view stored in the held AllBangModule,
 * read through provideAllBangView on each get call.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AllBangContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllBangModule_ProvideAllBangViewFactory implements Factory<AllBangContract.View> {
  private final AllBangModule module;

  public AllBangModule_ProvideAllBangViewFactory(AllBangModule module) {
    this.module = module;
  }

  @Override
  public AllBangContract.View get() {
    // The module returns its constructor argument, so a module built with a null view makes this
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAllBangView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllBangContract.View> create(AllBangModule module) {
    return new AllBangModule_ProvideAllBangViewFactory(module);
  }

  /**
   * Proxies {@link AllBangModule#provideAllBangView()}.
   */
  public static AllBangContract.View proxyProvideAllBangView(AllBangModule instance) {
    // Returns the module's view without the null check that get applies.
    return instance.provideAllBangView();
  }
}
