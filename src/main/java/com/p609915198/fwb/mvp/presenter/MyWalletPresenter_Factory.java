/*
 * Supplies MyWalletPresenter instances through Dagger's Factory interface, holding a members
 * injector plus providers for the wallet model and view. The get method first constructs the
 * presenter from one model and one view, then runs member injection on it. It returns the
 * presenter without caching it, so two calls give two separate presenters.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.MyWalletContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyWalletPresenter_Factory
    implements Factory<MyWalletPresenter> {
  private final MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector;
  private final Provider<MyWalletContract.Model> modelProvider;
  private final Provider<MyWalletContract.View> rootViewProvider;

  public MyWalletPresenter_Factory(
      MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector, 
      Provider<MyWalletContract.Model> modelProvider, 
      Provider<MyWalletContract.View> rootViewProvider) {
    this.myWalletPresenterMembersInjector = myWalletPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyWalletPresenter get() {
    MyWalletPresenter instance = new MyWalletPresenter(modelProvider.get(), rootViewProvider.get());
    // Member injection must follow construction, because the injector works on an existing object;
    // skipping it would leave the presenter's injected fields and methods unset.
    myWalletPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyWalletPresenter> create(
      MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector, 
      Provider<MyWalletContract.Model> modelProvider, 
      Provider<MyWalletContract.View> rootViewProvider) {
    return new MyWalletPresenter_Factory(
        myWalletPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
