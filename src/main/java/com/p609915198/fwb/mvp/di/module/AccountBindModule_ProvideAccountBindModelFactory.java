/*
 * Supplies AccountBindContract.Model to Dagger: each get pulls an AccountBindModel from the held
 * provider and returns what AccountBindModule.provideAccountBindModel makes of it.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AccountBindContract;
import com.p609915198.fwb.mvp.model.AccountBindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountBindModule_ProvideAccountBindModelFactory implements Factory<AccountBindContract.Model> {
  private final AccountBindModule module;

  private final Provider<AccountBindModel> modelProvider;

  public AccountBindModule_ProvideAccountBindModelFactory(AccountBindModule module,
      Provider<AccountBindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountBindContract.Model get() {
    // A fresh provider lookup happens on every call, so reuse of one model depends on that
    // provider's scoping; a null result from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideAccountBindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountBindContract.Model> create(AccountBindModule module,
      Provider<AccountBindModel> modelProvider) {
    return new AccountBindModule_ProvideAccountBindModelFactory(module, modelProvider);
  }
}
