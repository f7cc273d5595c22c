/*
 * Dagger factory for RegisterPresenter. Each get() call takes the model and view from their
 * providers, calls the constructor, then runs the members injector before returning the instance.
 * The static create method is a shortcut for the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.RegisterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private final Provider<RegisterContract.Model> modelProvider;

  private final Provider<RegisterContract.View> rootViewProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider) {
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Injection comes after construction, so mApi is null inside the constructor and set before
    // sendMsg can be called.
    RegisterPresenter instance = new RegisterPresenter(modelProvider.get(), rootViewProvider.get());
    registerPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the three arguments; no provider is called until get().
   */
  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<RegisterContract.Model> modelProvider,
      Provider<RegisterContract.View> rootViewProvider) {
    return new RegisterPresenter_Factory(
        registerPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
