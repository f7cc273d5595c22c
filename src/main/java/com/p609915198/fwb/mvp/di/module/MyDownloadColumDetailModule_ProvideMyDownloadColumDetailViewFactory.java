package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyDownloadColumDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyDownloadColumDetailModule_ProvideMyDownloadColumDetailViewFactory implements Factory<MyDownloadColumDetailContract.View> {
  private final MyDownloadColumDetailModule module;

  public MyDownloadColumDetailModule_ProvideMyDownloadColumDetailViewFactory(MyDownloadColumDetailModule module) {
    this.module = module;
  }

  @Override
  public MyDownloadColumDetailContract.View get() {
    return Preconditions.checkNotNull(module.provideMyDownloadColumDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyDownloadColumDetailContract.View> create(MyDownloadColumDetailModule module) {
    return new MyDownloadColumDetailModule_ProvideMyDownloadColumDetailViewFactory(module);
  }

  public static MyDownloadColumDetailContract.View proxyProvideMyDownloadColumDetailView(MyDownloadColumDetailModule instance) {
    return instance.provideMyDownloadColumDetailView();
  }
}
