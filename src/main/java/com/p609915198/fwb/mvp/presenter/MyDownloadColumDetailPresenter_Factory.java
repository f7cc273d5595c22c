/*
 * Produces MyDownloadColumDetailPresenter instances. get() draws a model and a view from the
 * stored providers and calls the two-argument constructor, which hands both to BasePresenter. It
 * then runs the members injector over the new object before returning it.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.MyDownloadColumDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyDownloadColumDetailPresenter_Factory implements Factory<MyDownloadColumDetailPresenter> {
  /**
   * Runs over every instance that get() creates, after its constructor has finished.
   */
  private final MembersInjector<MyDownloadColumDetailPresenter> myDownloadColumDetailPresenterMembersInjector;

  private final Provider<MyDownloadColumDetailContract.Model> modelProvider;

  /**
   * Supplies the view given to the presenter; it is read anew on each get().
   */
  private final Provider<MyDownloadColumDetailContract.View> rootViewProvider;

  public MyDownloadColumDetailPresenter_Factory(
      MembersInjector<MyDownloadColumDetailPresenter> myDownloadColumDetailPresenterMembersInjector,
      Provider<MyDownloadColumDetailContract.Model> modelProvider,
      Provider<MyDownloadColumDetailContract.View> rootViewProvider) {
    this.myDownloadColumDetailPresenterMembersInjector = myDownloadColumDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyDownloadColumDetailPresenter get() {
    // Nothing is cached here: every get() builds a new presenter and asks both providers again.
    MyDownloadColumDetailPresenter instance = new MyDownloadColumDetailPresenter(modelProvider.get(), rootViewProvider.get());
    myDownloadColumDetailPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut for the constructor; the three arguments are kept exactly as given.
   */
  public static Factory<MyDownloadColumDetailPresenter> create(
      MembersInjector<MyDownloadColumDetailPresenter> myDownloadColumDetailPresenterMembersInjector,
      Provider<MyDownloadColumDetailContract.Model> modelProvider,
      Provider<MyDownloadColumDetailContract.View> rootViewProvider) {
    return new MyDownloadColumDetailPresenter_Factory(myDownloadColumDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
