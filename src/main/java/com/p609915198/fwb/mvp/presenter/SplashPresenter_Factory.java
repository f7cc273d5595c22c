/*
 * Implements Dagger's Factory for SplashPresenter. On each get, the model and view providers feed
 * the constructor, and the members injector then completes the instance before it is returned. The
 * static create builds a factory from the same three dependencies.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.SplashContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Finishes each presenter after its constructor has run.
   */
  private final MembersInjector<SplashPresenter> splashPresenterMembersInjector;
  private final Provider<SplashContract.Model> modelProvider;
  private final Provider<SplashContract.View> rootViewProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> rootViewProvider) {
    this.splashPresenterMembersInjector = splashPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SplashPresenter get() {
    // The providers are consulted on every call, so each get returns a new presenter.
    SplashPresenter instance = new SplashPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection needs the built instance, so it must come after the constructor.
    splashPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> splashPresenterMembersInjector,
      Provider<SplashContract.Model> modelProvider,
      Provider<SplashContract.View> rootViewProvider) {
    // Keeps the dependencies for later get calls and does nothing else.
    return new SplashPresenter_Factory(splashPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
