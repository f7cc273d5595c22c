/*
 * Supplies AlreadyBuyContract.Model as a Dagger Factory. get() takes an AlreadyBuyModel from the
 * provider, passes it to the module's provideAlreadyBuyModel, and refuses a null result. create
 * wraps a module and a provider, while the static proxy skips the provider and calls the module
 * with a model the caller already has.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AlreadyBuyContract;
import com.p609915198.fwb.mvp.model.AlreadyBuyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreadyBuyModule_ProvideAlreadyBuyModelFactory implements Factory<AlreadyBuyContract.Model> {
  private final AlreadyBuyModule module;

  private final Provider<AlreadyBuyModel> modelProvider;

  public AlreadyBuyModule_ProvideAlreadyBuyModelFactory(
      AlreadyBuyModule module, Provider<AlreadyBuyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AlreadyBuyContract.Model get() {
    // The provider is asked again on every get(), so any reuse of the model depends on that
    // provider. A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAlreadyBuyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlreadyBuyContract.Model> create(
      AlreadyBuyModule module, Provider<AlreadyBuyModel> modelProvider) {
    return new AlreadyBuyModule_ProvideAlreadyBuyModelFactory(module, modelProvider);
  }

  /** Proxies {@link AlreadyBuyModule#provideAlreadyBuyModel(AlreadyBuyModel)}. */
  public static AlreadyBuyContract.Model proxyProvideAlreadyBuyModel(
      AlreadyBuyModule instance, AlreadyBuyModel model) {
    return instance.provideAlreadyBuyModel(model);
  }
}
