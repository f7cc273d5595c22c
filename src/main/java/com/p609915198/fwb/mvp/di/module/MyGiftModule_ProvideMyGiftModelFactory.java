package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.MyGiftContract;
import com.p609915198.fwb.mvp.model.MyGiftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyGiftContract.Model by routing the MyGiftModel from modelProvider through MyGiftModule.
 * Nothing is cached, so each get() calls modelProvider again.
 */
public final class MyGiftModule_ProvideMyGiftModelFactory implements Factory<MyGiftContract.Model> {
  private final MyGiftModule module;

  private final Provider<MyGiftModel> modelProvider;

  public MyGiftModule_ProvideMyGiftModelFactory(MyGiftModule module,
      Provider<MyGiftModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyGiftContract.Model get() {
    // A null result throws NullPointerException with the message below. proxyProvideMyGiftModel
    // returns the module's result without this check.
    return Preconditions.checkNotNull(
        module.provideMyGiftModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyGiftContract.Model> create(MyGiftModule module,
      Provider<MyGiftModel> modelProvider) {
    return new MyGiftModule_ProvideMyGiftModelFactory(module, modelProvider);
  }

  /** Proxies {@link MyGiftModule#provideMyGiftModel(MyGiftModel)}. */
  public static MyGiftContract.Model proxyProvideMyGiftModel(MyGiftModule instance,
      MyGiftModel model) {
    return instance.provideMyGiftModel(model);
  }
}
