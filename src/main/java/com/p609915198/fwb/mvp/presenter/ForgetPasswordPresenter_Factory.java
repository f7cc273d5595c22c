/*
 * Creates ForgetPasswordPresenter objects through Dagger's Factory interface. get() pulls a model
 * and a view from the stored providers and builds the presenter with them. It then passes the
 * presenter to the stored members injector, which sets its mApi field. The static create method
 * builds the factory from the same three arguments as the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ForgetPasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  /**
   * This injector sets mApi, so it must run before any presenter method that reads that field.
   * get() runs it before returning.
   */
  private final MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector;

  private final Provider<ForgetPasswordContract.Model> modelProvider;

  private final Provider<ForgetPasswordContract.View> rootViewProvider;

  public ForgetPasswordPresenter_Factory(
      MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector,
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> rootViewProvider) {
    this.forgetPasswordPresenterMembersInjector = forgetPasswordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    // Each call constructs a separate presenter. The model and view are requested from their
    // providers each time.
    ForgetPasswordPresenter instance = new ForgetPasswordPresenter(modelProvider.get(), rootViewProvider.get());
    forgetPasswordPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgetPasswordPresenter> create(
      MembersInjector<ForgetPasswordPresenter> forgetPasswordPresenterMembersInjector,
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> rootViewProvider) {
    return new ForgetPasswordPresenter_Factory(
        forgetPasswordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
