/*
 * Dagger Factory for AllBangPresenter. Each get() asks the model and root view providers for one
 * value apiece and passes them to the presenter's constructor. It then runs the MembersInjector
 * over the new instance before returning it. The three collaborators are fixed when the factory is
 * built, and create merely forwards them.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.AllBangContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllBangPresenter_Factory implements Factory<AllBangPresenter> {
  private final MembersInjector<AllBangPresenter> allBangPresenterMembersInjector;

  private final Provider<AllBangContract.Model> modelProvider;

  private final Provider<AllBangContract.View> rootViewProvider;

  public AllBangPresenter_Factory(
      MembersInjector<AllBangPresenter> allBangPresenterMembersInjector,
      Provider<AllBangContract.Model> modelProvider,
      Provider<AllBangContract.View> rootViewProvider) {
    this.allBangPresenterMembersInjector = allBangPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AllBangPresenter get() {
    // A new presenter is built on every call; Java evaluates the arguments left to right, so the
    // model is fetched before the root view.
    AllBangPresenter instance = new AllBangPresenter(modelProvider.get(), rootViewProvider.get());
    // Injected fields are filled here, after the constructor has finished.
    allBangPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AllBangPresenter> create(
      MembersInjector<AllBangPresenter> allBangPresenterMembersInjector,
      Provider<AllBangContract.Model> modelProvider,
      Provider<AllBangContract.View> rootViewProvider) {
    return new AllBangPresenter_Factory(
        allBangPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
