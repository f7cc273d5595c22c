/*
 * Hands out the View that MyDownloadColumModule returns from provideMyDownloadColumView, asking
 * the module again on every get() with nothing cached here.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyDownloadColumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDownloadColumModule_ProvideMyDownloadColumViewFactory implements Factory<MyDownloadColumContract.View> {
  private final MyDownloadColumModule module;

  public MyDownloadColumModule_ProvideMyDownloadColumViewFactory(MyDownloadColumModule module) {
    this.module = module;
  }

  @Override
  public MyDownloadColumContract.View get() {
    // A null view throws NullPointerException with this message, while
    // proxyProvideMyDownloadColumView passes the module's result on unchecked, null included.
    return Preconditions.checkNotNull(module.provideMyDownloadColumView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyDownloadColumContract.View> create(MyDownloadColumModule module) {
    return new MyDownloadColumModule_ProvideMyDownloadColumViewFactory(module);
  }

  public static MyDownloadColumContract.View proxyProvideMyDownloadColumView(MyDownloadColumModule instance) {
    return instance.provideMyDownloadColumView();
  }
}
