/*
 * Makes MyGiftPresenter instances. Each get() pulls a model and a view from the providers, passes
 * them to the presenter's constructor, and lets the members injector act on the new object before
 * returning it.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.MyGiftContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyGiftPresenter_Factory implements Factory<MyGiftPresenter> {
  /**
   * Acts only on fully constructed presenters, after their constructor returns.
   */
  private final MembersInjector<MyGiftPresenter> myGiftPresenterMembersInjector;

  private final Provider<MyGiftContract.Model> modelProvider;

  private final Provider<MyGiftContract.View> rootViewProvider;

  public MyGiftPresenter_Factory(
      MembersInjector<MyGiftPresenter> myGiftPresenterMembersInjector,
      Provider<MyGiftContract.Model> modelProvider,
      Provider<MyGiftContract.View> rootViewProvider) {
    this.myGiftPresenterMembersInjector = myGiftPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyGiftPresenter get() {
    // No instance is reused: every call constructs a new MyGiftPresenter and requests both
    // dependencies again.
    MyGiftPresenter instance = new MyGiftPresenter(modelProvider.get(), rootViewProvider.get());
    myGiftPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the three arguments; they are first used when get() runs.
   */
  public static Factory<MyGiftPresenter> create(
      MembersInjector<MyGiftPresenter> myGiftPresenterMembersInjector,
      Provider<MyGiftContract.Model> modelProvider,
      Provider<MyGiftContract.View> rootViewProvider) {
    return new MyGiftPresenter_Factory(myGiftPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
