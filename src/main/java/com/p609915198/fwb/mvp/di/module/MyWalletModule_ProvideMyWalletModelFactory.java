/*
 * Dagger Factory for MyWalletContract.Model. get() fetches a MyWalletModel from modelProvider,
 * passes it through MyWalletModule and null-checks the outcome. create returns a new factory on
 * each call.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyWalletContract;
import com.p609915198.fwb.mvp.model.MyWalletModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletModule_ProvideMyWalletModelFactory implements Factory<MyWalletContract.Model> {
  private final MyWalletModule module;

  private final Provider<MyWalletModel> modelProvider;

  public MyWalletModule_ProvideMyWalletModelFactory(MyWalletModule module,
      Provider<MyWalletModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyWalletContract.Model get() {
    // The provider is asked again on each get(), so any caching is up to modelProvider.
    return Preconditions.checkNotNull(module.provideMyWalletModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyWalletContract.Model> create(MyWalletModule module,
      Provider<MyWalletModel> modelProvider) {
    return new MyWalletModule_ProvideMyWalletModelFactory(module, modelProvider);
  }

  /**
   * Goes straight to the module, with no null check.
   */
  public static MyWalletContract.Model proxyProvideMyWalletModel(MyWalletModule instance,
      MyWalletModel model) {
    return instance.provideMyWalletModel(model);
  }
}
