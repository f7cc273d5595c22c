/*
 * Dagger factory for Register2Presenter. Each get() call takes the model and view from their
 * providers, calls the constructor, then passes the new object to the members injector before
 * returning it. The static create method is a shortcut for the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.Register2Contract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Register2Presenter_Factory implements Factory<Register2Presenter> {
  private final MembersInjector<Register2Presenter> register2PresenterMembersInjector;

  private final Provider<Register2Contract.Model> modelProvider;

  private final Provider<Register2Contract.View> rootViewProvider;

  public Register2Presenter_Factory(
      MembersInjector<Register2Presenter> register2PresenterMembersInjector,
      Provider<Register2Contract.Model> modelProvider,
      Provider<Register2Contract.View> rootViewProvider) {
    this.register2PresenterMembersInjector = register2PresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public Register2Presenter get() {
    // Construction comes first and injection second, so anything the injector sets is unavailable
    // inside the constructor.
    Register2Presenter instance = new Register2Presenter(modelProvider.get(), rootViewProvider.get());
    register2PresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the three arguments; no provider is called until get().
   */
  public static Factory<Register2Presenter> create(
      MembersInjector<Register2Presenter> register2PresenterMembersInjector,
      Provider<Register2Contract.Model> modelProvider,
      Provider<Register2Contract.View> rootViewProvider) {
    return new Register2Presenter_Factory(
        register2PresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
