/*
 * Wraps ExpenseModule's view provider in a Dagger Factory. Each get call asks the module for the
 * ExpenseContract.View and throws NullPointerException if the result is null. create builds the
 * factory, and the static proxy calls the module directly without that null check.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ExpenseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpenseModule_ProvideExpenseViewFactory implements Factory<ExpenseContract.View> {
  private final ExpenseModule module;

  public ExpenseModule_ProvideExpenseViewFactory(ExpenseModule module) {
    this.module = module;
  }

  @Override
  public ExpenseContract.View get() {
    return Preconditions.checkNotNull(
        module.provideExpenseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpenseContract.View> create(ExpenseModule module) {
    return new ExpenseModule_ProvideExpenseViewFactory(module);
  }

  public static ExpenseContract.View proxyProvideExpenseView(ExpenseModule instance) {
    return instance.provideExpenseView();
  }
}
