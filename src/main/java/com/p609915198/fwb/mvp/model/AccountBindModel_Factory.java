/*
 * Supplies AccountBindModel objects to Dagger by constructing one per get() call and running the
 * supplied members injector on it; any reuse across calls must come from scoping outside this
 * class.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountBindModel_Factory implements Factory<AccountBindModel> {
  private final MembersInjector<AccountBindModel> accountBindModelMembersInjector;

  public AccountBindModel_Factory(
      MembersInjector<AccountBindModel> accountBindModelMembersInjector) {
    this.accountBindModelMembersInjector = accountBindModelMembersInjector;
  }

  @Override
  public AccountBindModel get() {
    AccountBindModel instance = new AccountBindModel();
    // Injection comes before the return, so callers never receive an object whose injected fields
    // are still unset.
    accountBindModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountBindModel> create(
      MembersInjector<AccountBindModel> accountBindModelMembersInjector) {
    return new AccountBindModel_Factory(accountBindModelMembersInjector);
  }
}
