/*
 * Supplies BangContract.Model as a Dagger Factory. get() takes a BangModel from the provider and
 * passes it through provideBangModel, which returns it unchanged. create wraps a module and a
 * provider, and the static proxy calls the module directly with a given model.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.BangContract;
import com.p609915198.fwb.mvp.model.BangModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BangModule_ProvideBangModelFactory implements Factory<BangContract.Model> {
  private final BangModule module;

  private final Provider<BangModel> modelProvider;

  public BangModule_ProvideBangModelFactory(BangModule module, Provider<BangModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BangContract.Model get() {
    // The provider is called on each get(). A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideBangModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BangContract.Model> create(
      BangModule module, Provider<BangModel> modelProvider) {
    return new BangModule_ProvideBangModelFactory(module, modelProvider);
  }

  /** Proxies {@link BangModule#provideBangModel(BangModel)}. */
  public static BangContract.Model proxyProvideBangModel(BangModule instance, BangModel model) {
    return instance.provideBangModel(model);
  }
}
