/*
 * Supplies the View that MyDownloadingModule was constructed with, reading it from the module on
 * each get(). create builds the factory from the module alone.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyDownloadingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDownloadingModule_ProvideMyDownloadingViewFactory implements Factory<MyDownloadingContract.View> {
  private final MyDownloadingModule module;

  public MyDownloadingModule_ProvideMyDownloadingViewFactory(MyDownloadingModule module) {
    this.module = module;
  }

  @Override
  public MyDownloadingContract.View get() {
    // checkNotNull turns a null view into a NullPointerException here, which
    // proxyProvideMyDownloadingView does not do.
    return Preconditions.checkNotNull(module.provideMyDownloadingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyDownloadingContract.View> create(MyDownloadingModule module) {
    return new MyDownloadingModule_ProvideMyDownloadingViewFactory(module);
  }

  public static MyDownloadingContract.View proxyProvideMyDownloadingView(MyDownloadingModule instance) {
    return instance.provideMyDownloadingView();
  }
}
