/*
 * Provides MyRewardPresenter instances. get() requests a model and a view, passes them to the
 * presenter's constructor, and lets the members injector finish the object before returning it.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.MyRewardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyRewardPresenter_Factory implements Factory<MyRewardPresenter> {
  /**
   * Used on each new presenter after its constructor has run.
   */
  private final MembersInjector<MyRewardPresenter> myRewardPresenterMembersInjector;

  private final Provider<MyRewardContract.Model> modelProvider;

  private final Provider<MyRewardContract.View> rootViewProvider;

  public MyRewardPresenter_Factory(
      MembersInjector<MyRewardPresenter> myRewardPresenterMembersInjector,
      Provider<MyRewardContract.Model> modelProvider,
      Provider<MyRewardContract.View> rootViewProvider) {
    this.myRewardPresenterMembersInjector = myRewardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyRewardPresenter get() {
    // Every call asks both providers again and returns a different object from any earlier call.
    MyRewardPresenter instance = new MyRewardPresenter(modelProvider.get(), rootViewProvider.get());
    myRewardPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that stores its arguments without calling any of them.
   */
  public static Factory<MyRewardPresenter> create(
      MembersInjector<MyRewardPresenter> myRewardPresenterMembersInjector,
      Provider<MyRewardContract.Model> modelProvider,
      Provider<MyRewardContract.View> rootViewProvider) {
    return new MyRewardPresenter_Factory(myRewardPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
