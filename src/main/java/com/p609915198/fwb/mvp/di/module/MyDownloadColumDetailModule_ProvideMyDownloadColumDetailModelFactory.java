package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyDownloadColumDetailContract;
import com.p609915198.fwb.mvp.model.MyDownloadColumDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDownloadColumDetailModule_ProvideMyDownloadColumDetailModelFactory implements Factory<MyDownloadColumDetailContract.Model> {
  private final MyDownloadColumDetailModule module;

  private final Provider<MyDownloadColumDetailModel> modelProvider;

  public MyDownloadColumDetailModule_ProvideMyDownloadColumDetailModelFactory(MyDownloadColumDetailModule module, Provider<MyDownloadColumDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyDownloadColumDetailContract.Model get() {
    return Preconditions.checkNotNull(module.provideMyDownloadColumDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyDownloadColumDetailContract.Model> create(MyDownloadColumDetailModule module, Provider<MyDownloadColumDetailModel> modelProvider) {
    return new MyDownloadColumDetailModule_ProvideMyDownloadColumDetailModelFactory(module, modelProvider);
  }

  public static MyDownloadColumDetailContract.Model proxyProvideMyDownloadColumDetailModel(MyDownloadColumDetailModule instance, MyDownloadColumDetailModel model) {
    return instance.provideMyDownloadColumDetailModel(model);
  }
}
