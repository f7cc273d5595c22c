/*
 * Supplies MyDownloadPresenter instances. On each get() it asks the model and view providers for
 * values, constructs the presenter with them, and passes the object through the members injector
 * before handing it back.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.MyDownloadContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyDownloadPresenter_Factory implements Factory<MyDownloadPresenter> {
  /**
   * Used after construction on every presenter this factory creates.
   */
  private final MembersInjector<MyDownloadPresenter> myDownloadPresenterMembersInjector;

  private final Provider<MyDownloadContract.Model> modelProvider;

  private final Provider<MyDownloadContract.View> rootViewProvider;

  public MyDownloadPresenter_Factory(
      MembersInjector<MyDownloadPresenter> myDownloadPresenterMembersInjector,
      Provider<MyDownloadContract.Model> modelProvider,
      Provider<MyDownloadContract.View> rootViewProvider) {
    this.myDownloadPresenterMembersInjector = myDownloadPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyDownloadPresenter get() {
    // A separate presenter is created per call; two get() calls return two distinct objects.
    MyDownloadPresenter instance = new MyDownloadPresenter(modelProvider.get(), rootViewProvider.get());
    myDownloadPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the three arguments in a new factory without calling any of them.
   */
  public static Factory<MyDownloadPresenter> create(
      MembersInjector<MyDownloadPresenter> myDownloadPresenterMembersInjector,
      Provider<MyDownloadContract.Model> modelProvider,
      Provider<MyDownloadContract.View> rootViewProvider) {
    return new MyDownloadPresenter_Factory(myDownloadPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
