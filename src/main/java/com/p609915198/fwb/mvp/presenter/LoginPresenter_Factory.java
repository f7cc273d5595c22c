/*
 * Makes LoginPresenter instances for Dagger. A model and a view come from the providers, the
 * presenter is constructed with them, and the members injector then completes it.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.LoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> rootViewProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each get() builds a separate presenter; the factory keeps no instance between calls.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection runs on the constructed object, so it must come after the constructor call.
    loginPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static method that returns a new factory built from the three given inputs.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
