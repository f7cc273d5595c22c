/*
 * Dagger factory for the set-password model binding. get() pulls a SetPasswordModel from
 * modelProvider, passes it to SetPasswordModule.provideSetPasswordModel, and refuses a null
 * result.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.SetPasswordContract;
import com.p609915198.fwb.mvp.model.SetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPasswordModule_ProvideSetPasswordModelFactory
    implements Factory<SetPasswordContract.Model> {
  private final SetPasswordModule module;

  private final Provider<SetPasswordModel> modelProvider;

  public SetPasswordModule_ProvideSetPasswordModelFactory(
      SetPasswordModule module, Provider<SetPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetPasswordContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSetPasswordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetPasswordContract.Model> create(
      SetPasswordModule module, Provider<SetPasswordModel> modelProvider) {
    return new SetPasswordModule_ProvideSetPasswordModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method with a model the caller supplies, without the provider or the null
   * check.
   */
  public static SetPasswordContract.Model proxyProvideSetPasswordModel(
      SetPasswordModule instance, SetPasswordModel model) {
    return instance.provideSetPasswordModel(model);
  }
}
