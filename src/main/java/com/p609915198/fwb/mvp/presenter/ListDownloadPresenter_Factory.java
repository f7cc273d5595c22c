/*
 * Creates ListDownloadPresenter instances for Dagger. Each get() call takes a model and a view
 * from the providers and passes them to the presenter constructor. It then runs the members
 * injector on the new object.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ListDownloadContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListDownloadPresenter_Factory implements Factory<ListDownloadPresenter> {
  private final MembersInjector<ListDownloadPresenter> listDownloadPresenterMembersInjector;

  private final Provider<ListDownloadContract.Model> modelProvider;

  private final Provider<ListDownloadContract.View> rootViewProvider;

  public ListDownloadPresenter_Factory(
      MembersInjector<ListDownloadPresenter> listDownloadPresenterMembersInjector,
      Provider<ListDownloadContract.Model> modelProvider,
      Provider<ListDownloadContract.View> rootViewProvider) {
    this.listDownloadPresenterMembersInjector = listDownloadPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ListDownloadPresenter get() {
    // Nothing is reused between calls: a new presenter is built from whatever the providers return
    // at that moment.
    ListDownloadPresenter instance = new ListDownloadPresenter(modelProvider.get(), rootViewProvider.get());
    // Member injection follows construction because the injector writes into an existing instance.
    listDownloadPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method that forwards its three arguments unchanged to the constructor.
   */
  public static Factory<ListDownloadPresenter> create(
      MembersInjector<ListDownloadPresenter> listDownloadPresenterMembersInjector,
      Provider<ListDownloadContract.Model> modelProvider,
      Provider<ListDownloadContract.View> rootViewProvider) {
    return new ListDownloadPresenter_Factory(
        listDownloadPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
