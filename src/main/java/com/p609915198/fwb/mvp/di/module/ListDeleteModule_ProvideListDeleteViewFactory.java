/*
 * Supplies the ListDeleteContract.View binding by returning the view stored in ListDeleteModule
 * when it was constructed, and rejects a null result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ListDeleteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListDeleteModule_ProvideListDeleteViewFactory
    implements Factory<ListDeleteContract.View> {
  private final ListDeleteModule module;

  public ListDeleteModule_ProvideListDeleteViewFactory(ListDeleteModule module) {
    this.module = module;
  }

  @Override
  public ListDeleteContract.View get() {
    // A ListDeleteModule built with a null view makes every call here throw NullPointerException
    // with this message, and nothing is cached between calls.
    return Preconditions.checkNotNull(
        module.provideListDeleteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListDeleteContract.View> create(ListDeleteModule module) {
    return new ListDeleteModule_ProvideListDeleteViewFactory(module);
  }

  /** Proxies {@link ListDeleteModule#provideListDeleteView()}. */
  public static ListDeleteContract.View proxyProvideListDeleteView(ListDeleteModule instance) {
    // Returns the module's view with no null check.
    return instance.provideListDeleteView();
  }
}
