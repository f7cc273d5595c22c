/*
 * Supplies AdvertiseContract.Model to Dagger: get pulls an AdvertiseModel from the held provider
 * and passes it through AdvertiseModule.provideAdvertiseModel, which returns the same object typed
 * as the contract interface.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AdvertiseContract;
import com.p609915198.fwb.mvp.model.AdvertiseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertiseModule_ProvideAdvertiseModelFactory implements Factory<AdvertiseContract.Model> {
  private final AdvertiseModule module;

  private final Provider<AdvertiseModel> modelProvider;

  public AdvertiseModule_ProvideAdvertiseModelFactory(AdvertiseModule module,
      Provider<AdvertiseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AdvertiseContract.Model get() {
    // The provider is asked on every call, so reuse of one model comes from the provider's
    // scoping, not from this class; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdvertiseModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdvertiseContract.Model> create(AdvertiseModule module,
      Provider<AdvertiseModel> modelProvider) {
    return new AdvertiseModule_ProvideAdvertiseModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link AdvertiseModule#provideAdvertiseModel(AdvertiseModel)}.
   */
  public static AdvertiseContract.Model proxyProvideAdvertiseModel(AdvertiseModule instance,
      AdvertiseModel model) {
    // Calls the module directly with a caller-supplied model, skipping both the provider lookup
    // and the null check done in get.
    return instance.provideAdvertiseModel(model);
  }
}
