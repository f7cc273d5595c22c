/*
 * Produces ListBuyPresenter objects for Dagger. It constructs each one from a model and a view
 * taken from the providers, then applies the members injector to it before returning it.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ListBuyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ListBuyPresenter_Factory implements Factory<ListBuyPresenter> {
  private final MembersInjector<ListBuyPresenter> listBuyPresenterMembersInjector;

  private final Provider<ListBuyContract.Model> modelProvider;

  private final Provider<ListBuyContract.View> rootViewProvider;

  public ListBuyPresenter_Factory(
      MembersInjector<ListBuyPresenter> listBuyPresenterMembersInjector,
      Provider<ListBuyContract.Model> modelProvider,
      Provider<ListBuyContract.View> rootViewProvider) {
    this.listBuyPresenterMembersInjector = listBuyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ListBuyPresenter get() {
    // The providers are asked again on every call, so repeated get() calls yield separate
    // presenters.
    ListBuyPresenter instance = new ListBuyPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction so that injected fields or methods see a fully built object.
    listBuyPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that simply calls the constructor with the same three arguments.
   */
  public static Factory<ListBuyPresenter> create(
      MembersInjector<ListBuyPresenter> listBuyPresenterMembersInjector,
      Provider<ListBuyContract.Model> modelProvider,
      Provider<ListBuyContract.View> rootViewProvider) {
    return new ListBuyPresenter_Factory(
        listBuyPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
