/*
 * Supplies BindPhoneContract.Model as a Dagger Factory. get() takes a BindPhoneModel from the
 * provider, passes it to the module's provideBindPhoneModel, and rejects a null result. create
 * wraps a module and a provider, and the static proxy skips the provider and calls the module
 * method with a model already in hand.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.BindPhoneContract;
import com.p609915198.fwb.mvp.model.BindPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneModule_ProvideBindPhoneModelFactory
    implements Factory<BindPhoneContract.Model> {
  private final BindPhoneModule module;

  private final Provider<BindPhoneModel> modelProvider;

  public BindPhoneModule_ProvideBindPhoneModelFactory(
      BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BindPhoneContract.Model get() {
    // Each get() asks the provider again, so reuse depends on that provider. A null from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBindPhoneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindPhoneContract.Model> create(
      BindPhoneModule module, Provider<BindPhoneModel> modelProvider) {
    return new BindPhoneModule_ProvideBindPhoneModelFactory(module, modelProvider);
  }

  /** Proxies {@link BindPhoneModule#provideBindPhoneModel(BindPhoneModel)}. */
  public static BindPhoneContract.Model proxyProvideBindPhoneModel(
      BindPhoneModule instance, BindPhoneModel model) {
    return instance.provideBindPhoneModel(model);
  }
}
