/*
 * Supplies MyDownloadingContract.Model. get() takes a MyDownloadingModel from modelProvider,
 * passes it through MyDownloadingModule.provideMyDownloadingModel and returns the result. The
 * factory stores nothing else, so every get() asks modelProvider again. create and the constructor
 * only pair the module with that provider.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyDownloadingContract;
import com.p609915198.fwb.mvp.model.MyDownloadingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDownloadingModule_ProvideMyDownloadingModelFactory implements Factory<MyDownloadingContract.Model> {
  private final MyDownloadingModule module;

  private final Provider<MyDownloadingModel> modelProvider;

  public MyDownloadingModule_ProvideMyDownloadingModelFactory(MyDownloadingModule module, Provider<MyDownloadingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyDownloadingContract.Model get() {
    // A null from the module throws NullPointerException with this message, while
    // proxyProvideMyDownloadingModel calls the module with no such check.
    return Preconditions.checkNotNull(module.provideMyDownloadingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyDownloadingContract.Model> create(MyDownloadingModule module, Provider<MyDownloadingModel> modelProvider) {
    return new MyDownloadingModule_ProvideMyDownloadingModelFactory(module, modelProvider);
  }

  public static MyDownloadingContract.Model proxyProvideMyDownloadingModel(MyDownloadingModule instance, MyDownloadingModel model) {
    return instance.provideMyDownloadingModel(model);
  }
}
