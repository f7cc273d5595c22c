/*
 * Dagger Factory for GeneralSettingsContract.Model. get requests a GeneralSettingsModel from the
 * injected provider, passes it to the module's provide method, and throws NullPointerException
 * with the given message if the module returns null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.GeneralSettingsContract;
import com.p609915198.fwb.mvp.model.GeneralSettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralSettingsModule_ProvideGeneralSettingsModelFactory
    implements Factory<GeneralSettingsContract.Model> {
  private final GeneralSettingsModule module;

  /**
   * Source of the concrete model. It is called once per get, so reuse across calls depends on this
   * provider's scoping.
   */
  private final Provider<GeneralSettingsModel> modelProvider;

  public GeneralSettingsModule_ProvideGeneralSettingsModelFactory(
      GeneralSettingsModule module, Provider<GeneralSettingsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GeneralSettingsContract.Model get() {
    // The provider is called before the module, so any failure while building the model is raised
    // ahead of the null check.
    return Preconditions.checkNotNull(
        module.provideGeneralSettingsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeneralSettingsContract.Model> create(
      GeneralSettingsModule module, Provider<GeneralSettingsModel> modelProvider) {
    return new GeneralSettingsModule_ProvideGeneralSettingsModelFactory(module, modelProvider);
  }

  /**
   * Calls the module with a caller-supplied model, bypassing the provider and the null check.
   */
  public static GeneralSettingsContract.Model proxyProvideGeneralSettingsModel(
      GeneralSettingsModule instance, GeneralSettingsModel model) {
    return instance.provideGeneralSettingsModel(model);
  }
}
