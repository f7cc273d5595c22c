/*
 * Builds HomePagePresenter objects through Dagger's Factory interface. get() constructs the
 * presenter from a provided model and view and then runs the stored members injector on it. create
 * returns a factory built from the same three arguments as the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.HomePageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePagePresenter_Factory implements Factory<HomePagePresenter> {
  /**
   * Applied only after construction, so any injected fields are unset while the HomePagePresenter
   * constructor runs.
   */
  private final MembersInjector<HomePagePresenter> homePagePresenterMembersInjector;

  private final Provider<HomePageContract.Model> modelProvider;

  private final Provider<HomePageContract.View> rootViewProvider;

  public HomePagePresenter_Factory(
      MembersInjector<HomePagePresenter> homePagePresenterMembersInjector,
      Provider<HomePageContract.Model> modelProvider,
      Provider<HomePageContract.View> rootViewProvider) {
    this.homePagePresenterMembersInjector = homePagePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomePagePresenter get() {
    // Every call creates a new presenter. Any sharing has to come from whatever wraps this
    // factory.
    HomePagePresenter instance = new HomePagePresenter(modelProvider.get(), rootViewProvider.get());
    homePagePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HomePagePresenter> create(
      MembersInjector<HomePagePresenter> homePagePresenterMembersInjector,
      Provider<HomePageContract.Model> modelProvider,
      Provider<HomePageContract.View> rootViewProvider) {
    return new HomePagePresenter_Factory(
        homePagePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
