/*
 * Supplies AccountBindContract.View to Dagger by returning whatever
 * AccountBindModule.provideTestView yields on each get call.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.AccountBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountBindModule_ProvideTestViewFactory implements Factory<AccountBindContract.View> {
  private final AccountBindModule module;

  public AccountBindModule_ProvideTestViewFactory(AccountBindModule module) {
    this.module = module;
  }

  @Override
  public AccountBindContract.View get() {
    // Despite the method name, its result is bound as the AccountBind view; a null from it throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountBindContract.View> create(AccountBindModule module) {
    return new AccountBindModule_ProvideTestViewFactory(module);
  }
}
