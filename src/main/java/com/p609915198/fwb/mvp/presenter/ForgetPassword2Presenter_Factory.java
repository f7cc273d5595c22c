/*
 * Produces ForgetPassword2Presenter objects for Dagger's Factory interface. The three constructor
 * arguments are kept as final fields. get() combines them in a fixed order: it pulls a model and a
 * view, constructs the presenter, then hands it to the members injector to fill its fields. The
 * static create method only forwards to the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ForgetPassword2Contract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPassword2Presenter_Factory implements Factory<ForgetPassword2Presenter> {
  /**
   * Used in get() only after the presenter exists. Fields it sets are therefore not visible inside
   * the presenter's constructor.
   */
  private final MembersInjector<ForgetPassword2Presenter> forgetPassword2PresenterMembersInjector;

  private final Provider<ForgetPassword2Contract.Model> modelProvider;

  private final Provider<ForgetPassword2Contract.View> rootViewProvider;

  public ForgetPassword2Presenter_Factory(
      MembersInjector<ForgetPassword2Presenter> forgetPassword2PresenterMembersInjector,
      Provider<ForgetPassword2Contract.Model> modelProvider,
      Provider<ForgetPassword2Contract.View> rootViewProvider) {
    this.forgetPassword2PresenterMembersInjector = forgetPassword2PresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ForgetPassword2Presenter get() {
    // A new presenter is made on each call. No instance is cached here.
    ForgetPassword2Presenter instance = new ForgetPassword2Presenter(modelProvider.get(), rootViewProvider.get());
    forgetPassword2PresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgetPassword2Presenter> create(
      MembersInjector<ForgetPassword2Presenter> forgetPassword2PresenterMembersInjector,
      Provider<ForgetPassword2Contract.Model> modelProvider,
      Provider<ForgetPassword2Contract.View> rootViewProvider) {
    return new ForgetPassword2Presenter_Factory(
        forgetPassword2PresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
