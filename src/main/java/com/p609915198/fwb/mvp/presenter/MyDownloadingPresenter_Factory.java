/*
 * Creates MyDownloadingPresenter instances from injected providers. get() constructs the
 * presenter, whose constructor only calls BasePresenter with the model and view, and then runs the
 * members injector over it before returning.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.MyDownloadingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyDownloadingPresenter_Factory implements Factory<MyDownloadingPresenter> {
  /**
   * Applied after the constructor on each presenter that get() creates.
   */
  private final MembersInjector<MyDownloadingPresenter> myDownloadingPresenterMembersInjector;

  private final Provider<MyDownloadingContract.Model> modelProvider;

  /**
   * Queried on every get(), so each presenter receives whatever view the provider supplies at that
   * moment.
   */
  private final Provider<MyDownloadingContract.View> rootViewProvider;

  public MyDownloadingPresenter_Factory(
      MembersInjector<MyDownloadingPresenter> myDownloadingPresenterMembersInjector,
      Provider<MyDownloadingContract.Model> modelProvider,
      Provider<MyDownloadingContract.View> rootViewProvider) {
    this.myDownloadingPresenterMembersInjector = myDownloadingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyDownloadingPresenter get() {
    // A model and view are fetched first; the new object exists before any members are injected.
    MyDownloadingPresenter instance = new MyDownloadingPresenter(modelProvider.get(), rootViewProvider.get());
    myDownloadingPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator with the same effect as the constructor; it only keeps references to its
   * arguments.
   */
  public static Factory<MyDownloadingPresenter> create(
      MembersInjector<MyDownloadingPresenter> myDownloadingPresenterMembersInjector,
      Provider<MyDownloadingContract.Model> modelProvider,
      Provider<MyDownloadingContract.View> rootViewProvider) {
    return new MyDownloadingPresenter_Factory(myDownloadingPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
