/*
 * Implements Dagger's Factory for SetPasswordPresenter. get builds the presenter from the model
 * and view providers, then runs the members injector on it before returning. create is a static
 * shortcut that passes the same three dependencies to the constructor. Nothing is cached, so every
 * get yields a new presenter.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.SetPasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  /**
   * Applied to each presenter after construction.
   */
  private final MembersInjector<SetPasswordPresenter> setPasswordPresenterMembersInjector;
  private final Provider<SetPasswordContract.Model> modelProvider;
  private final Provider<SetPasswordContract.View> rootViewProvider;

  public SetPasswordPresenter_Factory(
      MembersInjector<SetPasswordPresenter> setPasswordPresenterMembersInjector,
      Provider<SetPasswordContract.Model> modelProvider,
      Provider<SetPasswordContract.View> rootViewProvider) {
    this.setPasswordPresenterMembersInjector = setPasswordPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SetPasswordPresenter get() {
    // Each call asks the model and view providers again rather than reusing earlier values.
    SetPasswordPresenter instance = new SetPasswordPresenter(modelProvider.get(), rootViewProvider.get());
    // The injector needs the built instance, so it runs only after the constructor call.
    setPasswordPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SetPasswordPresenter> create(
      MembersInjector<SetPasswordPresenter> setPasswordPresenterMembersInjector,
      Provider<SetPasswordContract.Model> modelProvider,
      Provider<SetPasswordContract.View> rootViewProvider) {
    // Only stores the three dependencies; no work happens until get is called.
    return new SetPasswordPresenter_Factory(setPasswordPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
