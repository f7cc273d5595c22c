/*
 * Supplies the ListDownloadContract.View binding by returning the view that ListDownloadModule
 * received in its constructor, and rejects a null result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ListDownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListDownloadModule_ProvideListDownloadViewFactory
    implements Factory<ListDownloadContract.View> {
  private final ListDownloadModule module;

  public ListDownloadModule_ProvideListDownloadViewFactory(ListDownloadModule module) {
    this.module = module;
  }

  @Override
  public ListDownloadContract.View get() {
    // A ListDownloadModule built with a null view makes every call here throw NullPointerException
    // with this message, and each call reaches the module again.
    return Preconditions.checkNotNull(
        module.provideListDownloadView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListDownloadContract.View> create(ListDownloadModule module) {
    return new ListDownloadModule_ProvideListDownloadViewFactory(module);
  }

  /** Proxies {@link ListDownloadModule#provideListDownloadView()}. */
  public static ListDownloadContract.View proxyProvideListDownloadView(ListDownloadModule instance) {
    // Returns the module's view with no null check.
    return instance.provideListDownloadView();
  }
}
