/*
 * Supplies MyDownloadColumContract.Model by taking a MyDownloadColumModel from modelProvider and
 * passing it through MyDownloadColumModule.provideMyDownloadColumModel. Nothing is cached, so each
 * get() asks modelProvider again and calls the module again.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyDownloadColumContract;
import com.p609915198.fwb.mvp.model.MyDownloadColumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyDownloadColumModule_ProvideMyDownloadColumModelFactory implements Factory<MyDownloadColumContract.Model> {
  private final MyDownloadColumModule module;

  /**
   * This is read only inside get(), so no model is obtained until a Model is asked for.
   */
  private final Provider<MyDownloadColumModel> modelProvider;

  public MyDownloadColumModule_ProvideMyDownloadColumModelFactory(MyDownloadColumModule module, Provider<MyDownloadColumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyDownloadColumContract.Model get() {
    // A null from the module throws NullPointerException with this message, while
    // proxyProvideMyDownloadColumModel returns the module's result without that check.
    return Preconditions.checkNotNull(module.provideMyDownloadColumModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyDownloadColumContract.Model> create(MyDownloadColumModule module, Provider<MyDownloadColumModel> modelProvider) {
    return new MyDownloadColumModule_ProvideMyDownloadColumModelFactory(module, modelProvider);
  }

  public static MyDownloadColumContract.Model proxyProvideMyDownloadColumModel(MyDownloadColumModule instance, MyDownloadColumModel model) {
    return instance.provideMyDownloadColumModel(model);
  }
}
