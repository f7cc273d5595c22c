/*
 * Creates ExpenseModel objects for the injector. get calls the no-argument constructor, runs the
 * stored MembersInjector over the new object so injected fields are in place, and returns it. No
 * instance is cached, so each call yields a new one.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ExpenseModel_Factory implements Factory<ExpenseModel> {
  private final MembersInjector<ExpenseModel> expenseModelMembersInjector;

  public ExpenseModel_Factory(MembersInjector<ExpenseModel> expenseModelMembersInjector) {
    this.expenseModelMembersInjector = expenseModelMembersInjector;
  }

  @Override
  public ExpenseModel get() {
    ExpenseModel instance = new ExpenseModel();
    expenseModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExpenseModel> create(
      MembersInjector<ExpenseModel> expenseModelMembersInjector) {
    return new ExpenseModel_Factory(expenseModelMembersInjector);
  }
}
