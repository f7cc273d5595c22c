/*
 * Builds a MainPresenter on each get(). It takes a fresh model and view from the providers, runs
 * the constructor, and then lets the members injector fill the injected fields before returning
 * the instance.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.MainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider) {
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MainPresenter get() {
    // Constructor first, field injection second, so mApi is not yet set while the MainPresenter
    // constructor runs.
    MainPresenter instance = new MainPresenter(modelProvider.get(), rootViewProvider.get());
    mainPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only wraps the three arguments; no provider is called until get().
   */
  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
