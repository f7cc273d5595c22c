/*
 * Supplies the ListBuyContract.View binding by returning the view that ListBuyModule received at
 * construction, and throws if that view is null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ListBuyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListBuyModule_ProvideListBuyViewFactory
    implements Factory<ListBuyContract.View> {
  private final ListBuyModule module;

  public ListBuyModule_ProvideListBuyViewFactory(ListBuyModule module) {
    this.module = module;
  }

  @Override
  public ListBuyContract.View get() {
    // A ListBuyModule built with a null view makes every call here throw NullPointerException with
    // this message, and this factory caches nothing.
    return Preconditions.checkNotNull(
        module.provideListBuyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListBuyContract.View> create(ListBuyModule module) {
    return new ListBuyModule_ProvideListBuyViewFactory(module);
  }

  /** Proxies {@link ListBuyModule#provideListBuyView()}. */
  public static ListBuyContract.View proxyProvideListBuyView(ListBuyModule instance) {
    // Returns the module's view with no null check.
    return instance.provideListBuyView();
  }
}
