/*
 * Supplies ListenPresenter objects for Dagger by constructing one from a provided model and view,
 * then applying the members injector to it.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ListenContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListenPresenter_Factory implements Factory<ListenPresenter> {
  private final MembersInjector<ListenPresenter> listenPresenterMembersInjector;

  private final Provider<ListenContract.Model> modelProvider;

  private final Provider<ListenContract.View> rootViewProvider;

  /**
   * Stores the members injector and both providers; all three are final and shared by every later
   * get() call.
   */
  public ListenPresenter_Factory(
      MembersInjector<ListenPresenter> listenPresenterMembersInjector,
      Provider<ListenContract.Model> modelProvider,
      Provider<ListenContract.View> rootViewProvider) {
    this.listenPresenterMembersInjector = listenPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ListenPresenter get() {
    // Provider values are fetched anew here, so two get() calls give two distinct presenters.
    ListenPresenter instance = new ListenPresenter(modelProvider.get(), rootViewProvider.get());
    listenPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that builds the factory from the same three inputs as the constructor.
   */
  public static Factory<ListenPresenter> create(
      MembersInjector<ListenPresenter> listenPresenterMembersInjector,
      Provider<ListenContract.Model> modelProvider,
      Provider<ListenContract.View> rootViewProvider) {
    return new ListenPresenter_Factory(
        listenPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
