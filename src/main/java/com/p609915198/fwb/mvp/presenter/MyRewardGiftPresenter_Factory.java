/*
 * Creates MyRewardGiftPresenter instances from three providers. Each get() builds the presenter
 * with a provided model and view and then runs the members injector on it before returning.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.MyRewardGiftContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyRewardGiftPresenter_Factory implements Factory<MyRewardGiftPresenter> {
  /**
   * Applied after construction to every presenter created here.
   */
  private final MembersInjector<MyRewardGiftPresenter> myRewardGiftPresenterMembersInjector;

  private final Provider<MyRewardGiftContract.Model> modelProvider;

  /**
   * Supplies the view argument and is called again for every new presenter.
   */
  private final Provider<MyRewardGiftContract.View> rootViewProvider;

  public MyRewardGiftPresenter_Factory(
      MembersInjector<MyRewardGiftPresenter> myRewardGiftPresenterMembersInjector,
      Provider<MyRewardGiftContract.Model> modelProvider,
      Provider<MyRewardGiftContract.View> rootViewProvider) {
    this.myRewardGiftPresenterMembersInjector = myRewardGiftPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyRewardGiftPresenter get() {
    // Construction comes before injection because the injector needs an existing instance to write
    // into.
    MyRewardGiftPresenter instance = new MyRewardGiftPresenter(modelProvider.get(), rootViewProvider.get());
    myRewardGiftPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only bundles the arguments into a new factory; nothing is resolved until get().
   */
  public static Factory<MyRewardGiftPresenter> create(
      MembersInjector<MyRewardGiftPresenter> myRewardGiftPresenterMembersInjector,
      Provider<MyRewardGiftContract.Model> modelProvider,
      Provider<MyRewardGiftContract.View> rootViewProvider) {
    return new MyRewardGiftPresenter_Factory(myRewardGiftPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
