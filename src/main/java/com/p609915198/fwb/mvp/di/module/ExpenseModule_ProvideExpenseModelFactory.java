/*
 * Produces ExpenseContract.Model by taking an ExpenseModel from modelProvider and passing it
 * through ExpenseModule.provideExpenseModel, with a null check in get().
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.ExpenseContract;
import com.p609915198.fwb.mvp.model.ExpenseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpenseModule_ProvideExpenseModelFactory implements Factory<ExpenseContract.Model> {
  private final ExpenseModule module;

  private final Provider<ExpenseModel> modelProvider;

  public ExpenseModule_ProvideExpenseModelFactory(
      ExpenseModule module, Provider<ExpenseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpenseContract.Model get() {
    // The provider is queried on every call, and a null result throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideExpenseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<ExpenseContract.Model> create(
      ExpenseModule module, Provider<ExpenseModel> modelProvider) {
    return new ExpenseModule_ProvideExpenseModelFactory(module, modelProvider);
  }

  /**
   * Direct call with a caller-supplied model, skipping the null check.
   */
  public static ExpenseContract.Model proxyProvideExpenseModel(
      ExpenseModule instance, ExpenseModel model) {
    return instance.provideExpenseModel(model);
  }
}
