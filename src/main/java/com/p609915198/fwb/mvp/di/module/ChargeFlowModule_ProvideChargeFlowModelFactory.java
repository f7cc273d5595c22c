/*
 * Supplies ChargeFlowContract.Model as a Dagger Factory. get() pulls a ChargeFlowModel from the
 * provider and passes it through provideChargeFlowModel, which returns it unchanged, so the result
 * is the provider's object. create wraps a module and a provider, and the static proxy calls the
 * module with a model the caller supplies.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ChargeFlowContract;
import com.p609915198.fwb.mvp.model.ChargeFlowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChargeFlowModule_ProvideChargeFlowModelFactory
    implements Factory<ChargeFlowContract.Model> {
  private final ChargeFlowModule module;

  private final Provider<ChargeFlowModel> modelProvider;

  public ChargeFlowModule_ProvideChargeFlowModelFactory(
      ChargeFlowModule module, Provider<ChargeFlowModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChargeFlowContract.Model get() {
    // The provider is called on each get(). A null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideChargeFlowModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChargeFlowContract.Model> create(
      ChargeFlowModule module, Provider<ChargeFlowModel> modelProvider) {
    return new ChargeFlowModule_ProvideChargeFlowModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChargeFlowModule#provideChargeFlowModel(ChargeFlowModel)}. */
  public static ChargeFlowContract.Model proxyProvideChargeFlowModel(
      ChargeFlowModule instance, ChargeFlowModel model) {
    return instance.provideChargeFlowModel(model);
  }
}
