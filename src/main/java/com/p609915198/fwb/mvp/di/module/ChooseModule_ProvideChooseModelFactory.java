/*
 * Produces ChooseContract.Model for Dagger by pulling a ChooseModel from modelProvider and passing
 * it through ChooseModule.provideChooseModel. get() rejects a null result, while
 * proxyProvideChooseModel calls the module method directly with a model the caller supplies.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ChooseContract;
import com.p609915198.fwb.mvp.model.ChooseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseModule_ProvideChooseModelFactory implements Factory<ChooseContract.Model> {
  private final ChooseModule module;

  private final Provider<ChooseModel> modelProvider;

  public ChooseModule_ProvideChooseModelFactory(
      ChooseModule module, Provider<ChooseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseContract.Model get() {
    // modelProvider.get() runs on every call, and a null from the module method throws
    // NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideChooseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChooseContract.Model> create(
      ChooseModule module, Provider<ChooseModel> modelProvider) {
    return new ChooseModule_ProvideChooseModelFactory(module, modelProvider);
  }

  public static ChooseContract.Model proxyProvideChooseModel(
      ChooseModule instance, ChooseModel model) {
    return instance.provideChooseModel(model);
  }
}
