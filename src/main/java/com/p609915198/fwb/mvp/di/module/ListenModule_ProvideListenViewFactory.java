/*
 * Supplies the ListenContract.View binding by returning the view stored in ListenModule at
 * construction, and rejects a null result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ListenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListenModule_ProvideListenViewFactory
    implements Factory<ListenContract.View> {
  private final ListenModule module;

  public ListenModule_ProvideListenViewFactory(ListenModule module) {
    this.module = module;
  }

  @Override
  public ListenContract.View get() {
    // A ListenModule built with a null view makes every call here throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideListenView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListenContract.View> create(ListenModule module) {
    return new ListenModule_ProvideListenViewFactory(module);
  }

  /** Proxies {@link ListenModule#provideListenView()}. */
  public static ListenContract.View proxyProvideListenView(ListenModule instance) {
    // Returns the module's view with no null check.
    return instance.provideListenView();
  }
}
