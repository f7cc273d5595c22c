/*
 * Builds ExpensePresenter objects through Dagger's Factory interface. The constructor stores one
 * members injector and two providers. Each get() call takes a model and a view from the providers
 * and passes them to the presenter's constructor. It then runs field injection on the new object
 * before returning it. create is a static shortcut for the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ExpenseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExpensePresenter_Factory implements Factory<ExpensePresenter> {
  /**
   * This runs after the constructor has returned, so any field it fills is still unset while the
   * ExpensePresenter constructor runs.
   */
  private final MembersInjector<ExpensePresenter> expensePresenterMembersInjector;

  private final Provider<ExpenseContract.Model> modelProvider;

  private final Provider<ExpenseContract.View> rootViewProvider;

  public ExpensePresenter_Factory(
      MembersInjector<ExpensePresenter> expensePresenterMembersInjector,
      Provider<ExpenseContract.Model> modelProvider,
      Provider<ExpenseContract.View> rootViewProvider) {
    this.expensePresenterMembersInjector = expensePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ExpensePresenter get() {
    // Every call builds a new presenter. Any reuse or scoping has to come from whatever wraps this
    // factory.
    ExpensePresenter instance = new ExpensePresenter(modelProvider.get(), rootViewProvider.get());
    expensePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExpensePresenter> create(
      MembersInjector<ExpensePresenter> expensePresenterMembersInjector,
      Provider<ExpenseContract.Model> modelProvider,
      Provider<ExpenseContract.View> rootViewProvider) {
    return new ExpensePresenter_Factory(
        expensePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
