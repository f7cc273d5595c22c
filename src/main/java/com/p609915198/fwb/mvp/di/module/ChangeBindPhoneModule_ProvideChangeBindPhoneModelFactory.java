/*
 * Supplies ChangeBindPhoneContract.Model as a Dagger Factory. get() takes a ChangeBindPhoneModel
 * from the provider, hands it to the module's provideChangeBindPhoneModel, and rejects a null
 * result. create, the only static method, wraps a module and a provider.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ChangeBindPhoneContract;
import com.p609915198.fwb.mvp.model.ChangeBindPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBindPhoneModule_ProvideChangeBindPhoneModelFactory
    implements Factory<ChangeBindPhoneContract.Model> {
  private final ChangeBindPhoneModule module;

  private final Provider<ChangeBindPhoneModel> modelProvider;

  public ChangeBindPhoneModule_ProvideChangeBindPhoneModelFactory(
      ChangeBindPhoneModule module, Provider<ChangeBindPhoneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangeBindPhoneContract.Model get() {
    // The provider runs on every get(), so any reuse depends on it. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChangeBindPhoneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeBindPhoneContract.Model> create(
      ChangeBindPhoneModule module, Provider<ChangeBindPhoneModel> modelProvider) {
    return new ChangeBindPhoneModule_ProvideChangeBindPhoneModelFactory(module, modelProvider);
  }
}
