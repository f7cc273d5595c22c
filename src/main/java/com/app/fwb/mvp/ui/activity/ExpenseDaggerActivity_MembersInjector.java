/*
 * Fills an ExpenseDaggerActivity's presenter and Api fields from the two Providers stored at
 * construction. The presenter goes through the base activity injector's helper and mApi is
 * assigned directly, with one get per provider on each injectMembers call.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.ExpensePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpenseDaggerActivity_MembersInjector implements MembersInjector<ExpenseDaggerActivity> {
  private final Provider<ExpensePresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public ExpenseDaggerActivity_MembersInjector(Provider<ExpensePresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ExpenseDaggerActivity> create(
      Provider<ExpensePresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new ExpenseDaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(ExpenseDaggerActivity instance) {
    // Rejects a null instance before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }

  /**
   * Injects mApi alone, without the null check that injectMembers does.
   */
  public static void injectMApi(ExpenseDaggerActivity instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
