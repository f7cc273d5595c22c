/*
 * Dagger Factory for ForgetPasswordContract.Model. get obtains a ForgetPasswordModel from the
 * injected provider, routes it through provideFrogetPasswordModel on the module, and throws
 * NullPointerException with the given message if that returns null.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ForgetPasswordContract;
import com.p609915198.fwb.mvp.model.ForgetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ProvideFrogetPasswordModelFactory
    implements Factory<ForgetPasswordContract.Model> {
  private final ForgetPasswordModule module;

  /**
   * Supplies the concrete model. It is called on each get, so instance reuse depends on the
   * provider's scoping.
   */
  private final Provider<ForgetPasswordModel> modelProvider;

  public ForgetPasswordModule_ProvideFrogetPasswordModelFactory(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswordContract.Model get() {
    // The provider is invoked first, so errors while building the model appear before the null
    // check.
    return Preconditions.checkNotNull(
        module.provideFrogetPasswordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordContract.Model> create(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordModule_ProvideFrogetPasswordModelFactory(module, modelProvider);
  }

  /**
   * Calls the module with a caller-supplied model, skipping the provider and the null check.
   */
  public static ForgetPasswordContract.Model proxyProvideFrogetPasswordModel(
      ForgetPasswordModule instance, ForgetPasswordModel model) {
    return instance.provideFrogetPasswordModel(model);
  }
}
