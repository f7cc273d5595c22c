/*
 * Builds DowloadAllBuyContract.Model values from a DowloadAllBuyModule and a Provider of
 * DowloadAllBuyModel. get() fetches a model, routes it through provideDowloadAllBuyModel and
 * checks that the result is non-null. The static create and proxy methods offer construction and
 * an unchecked direct call.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.DowloadAllBuyContract;
import com.p609915198.fwb.mvp.model.DowloadAllBuyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowloadAllBuyModule_ProvideDowloadAllBuyModelFactory
    implements Factory<DowloadAllBuyContract.Model> {
  private final DowloadAllBuyModule module;

  private final Provider<DowloadAllBuyModel> modelProvider;

  public DowloadAllBuyModule_ProvideDowloadAllBuyModelFactory(
      DowloadAllBuyModule module, Provider<DowloadAllBuyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DowloadAllBuyContract.Model get() {
    // modelProvider.get() runs on each call, so whether the model is fresh or shared depends on
    // the provider. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDowloadAllBuyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DowloadAllBuyContract.Model> create(
      DowloadAllBuyModule module, Provider<DowloadAllBuyModel> modelProvider) {
    return new DowloadAllBuyModule_ProvideDowloadAllBuyModelFactory(module, modelProvider);
  }

  public static DowloadAllBuyContract.Model proxyProvideDowloadAllBuyModel(
      DowloadAllBuyModule instance, DowloadAllBuyModel model) {
    return instance.provideDowloadAllBuyModel(model);
  }
}
