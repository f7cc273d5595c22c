/*
 * Produces MyReceiveRewardPresenter objects. get() builds each one from a newly provided model and
 * view and then applies the members injector, so constructor-passed values are in place before any
 * injected fields are set.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.MyReceiveRewardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyReceiveRewardPresenter_Factory implements Factory<MyReceiveRewardPresenter> {
  /**
   * Runs after construction, so whatever it injects is not visible to the MyReceiveRewardPresenter
   * constructor.
   */
  private final MembersInjector<MyReceiveRewardPresenter> myReceiveRewardPresenterMembersInjector;

  /**
   * Queried once per get(); whether the same model comes back each time is up to this provider.
   */
  private final Provider<MyReceiveRewardContract.Model> modelProvider;

  private final Provider<MyReceiveRewardContract.View> rootViewProvider;

  public MyReceiveRewardPresenter_Factory(
      MembersInjector<MyReceiveRewardPresenter> myReceiveRewardPresenterMembersInjector,
      Provider<MyReceiveRewardContract.Model> modelProvider,
      Provider<MyReceiveRewardContract.View> rootViewProvider) {
    this.myReceiveRewardPresenterMembersInjector = myReceiveRewardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyReceiveRewardPresenter get() {
    // Each call returns a new presenter; nothing is cached by this factory.
    MyReceiveRewardPresenter instance = new MyReceiveRewardPresenter(modelProvider.get(), rootViewProvider.get());
    myReceiveRewardPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor that does not check or call its arguments.
   */
  public static Factory<MyReceiveRewardPresenter> create(
      MembersInjector<MyReceiveRewardPresenter> myReceiveRewardPresenterMembersInjector,
      Provider<MyReceiveRewardContract.Model> modelProvider,
      Provider<MyReceiveRewardContract.View> rootViewProvider) {
    return new MyReceiveRewardPresenter_Factory(myReceiveRewardPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
