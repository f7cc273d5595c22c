/*
 * Creates MyBuyPresenter objects. The three stored collaborators are used only inside get(), which
 * builds the presenter from a newly provided model and view and then passes it to the members
 * injector.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.MyBuyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyBuyPresenter_Factory implements Factory<MyBuyPresenter> {
  /**
   * Applied after construction, so anything it sets is not yet available inside the MyBuyPresenter
   * constructor.
   */
  private final MembersInjector<MyBuyPresenter> myBuyPresenterMembersInjector;

  private final Provider<MyBuyContract.Model> modelProvider;

  private final Provider<MyBuyContract.View> rootViewProvider;

  public MyBuyPresenter_Factory(
      MembersInjector<MyBuyPresenter> myBuyPresenterMembersInjector,
      Provider<MyBuyContract.Model> modelProvider,
      Provider<MyBuyContract.View> rootViewProvider) {
    this.myBuyPresenterMembersInjector = myBuyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyBuyPresenter get() {
    MyBuyPresenter instance = new MyBuyPresenter(modelProvider.get(), rootViewProvider.get());
    myBuyPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Equivalent to calling the constructor. No argument is checked for null here, so a null
   * provider only fails once get() uses it.
   */
  public static Factory<MyBuyPresenter> create(
      MembersInjector<MyBuyPresenter> myBuyPresenterMembersInjector,
      Provider<MyBuyContract.Model> modelProvider,
      Provider<MyBuyContract.View> rootViewProvider) {
    return new MyBuyPresenter_Factory(myBuyPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
