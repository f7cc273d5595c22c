/*
 * Dagger Factory for PayContract.Model. get() pulls a PayModel from modelProvider, passes it to
 * the module's providePayModel and refuses a null result. create builds a fresh factory on every
 * call.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.PayContract;
import com.p609915198.fwb.mvp.model.PayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModule_ProvidePayModelFactory implements Factory<PayContract.Model> {
  private final PayModule module;

  private final Provider<PayModel> modelProvider;

  public PayModule_ProvidePayModelFactory(PayModule module, Provider<PayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayContract.Model get() {
    // The provider is consulted on each call, and a null result from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePayModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayContract.Model> create(PayModule module, Provider<PayModel> modelProvider) {
    return new PayModule_ProvidePayModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly without the null check.
   */
  public static PayContract.Model proxyProvidePayModel(PayModule instance, PayModel model) {
    return instance.providePayModel(model);
  }
}
