/*
 * Dagger Factory for AccountBindPresenter. Each get() takes one model and one view from the stored
 * providers and passes them to the presenter's constructor. It then lets the MembersInjector fill
 * the new instance's injected fields before returning it. The static create method only forwards
 * its three arguments to the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.AccountBindContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountBindPresenter_Factory implements Factory<AccountBindPresenter> {
  private final MembersInjector<AccountBindPresenter> accountBindPresenterMembersInjector;

  private final Provider<AccountBindContract.Model> modelProvider;

  private final Provider<AccountBindContract.View> viewProvider;

  public AccountBindPresenter_Factory(
      MembersInjector<AccountBindPresenter> accountBindPresenterMembersInjector,
      Provider<AccountBindContract.Model> modelProvider,
      Provider<AccountBindContract.View> viewProvider) {
    this.accountBindPresenterMembersInjector = accountBindPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AccountBindPresenter get() {
    // Both providers are asked again on every call, so repeated get() calls produce separate
    // presenters; the model is evaluated before the view.
    AccountBindPresenter instance = new AccountBindPresenter(modelProvider.get(), viewProvider.get());
    // Injected fields are only set here, after the constructor has already returned.
    accountBindPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountBindPresenter> create(
      MembersInjector<AccountBindPresenter> accountBindPresenterMembersInjector,
      Provider<AccountBindContract.Model> modelProvider,
      Provider<AccountBindContract.View> viewProvider) {
    return new AccountBindPresenter_Factory(
        accountBindPresenterMembersInjector, modelProvider, viewProvider);
  }
}
