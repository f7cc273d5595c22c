/*
 * Turns three providers into MyDownloadColumPresenter instances. get() builds the presenter from a
 * provided model and view, which the constructor passes straight to BasePresenter, and then
 * applies the members injector.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.MyDownloadColumContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyDownloadColumPresenter_Factory implements Factory<MyDownloadColumPresenter> {
  /**
   * Works on a finished object, so it is used only after the constructor call in get().
   */
  private final MembersInjector<MyDownloadColumPresenter> myDownloadColumPresenterMembersInjector;

  private final Provider<MyDownloadColumContract.Model> modelProvider;

  /**
   * Source of the view handed to each new presenter; it is queried once per get().
   */
  private final Provider<MyDownloadColumContract.View> rootViewProvider;

  public MyDownloadColumPresenter_Factory(
      MembersInjector<MyDownloadColumPresenter> myDownloadColumPresenterMembersInjector,
      Provider<MyDownloadColumContract.Model> modelProvider,
      Provider<MyDownloadColumContract.View> rootViewProvider) {
    this.myDownloadColumPresenterMembersInjector = myDownloadColumPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyDownloadColumPresenter get() {
    // The order is required: members can only be injected into an object that already exists.
    MyDownloadColumPresenter instance = new MyDownloadColumPresenter(modelProvider.get(), rootViewProvider.get());
    myDownloadColumPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory that only stores its arguments and resolves nothing.
   */
  public static Factory<MyDownloadColumPresenter> create(
      MembersInjector<MyDownloadColumPresenter> myDownloadColumPresenterMembersInjector,
      Provider<MyDownloadColumContract.Model> modelProvider,
      Provider<MyDownloadColumContract.View> rootViewProvider) {
    return new MyDownloadColumPresenter_Factory(myDownloadColumPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
