/*
 * Builds ListDeletePresenter objects for Dagger. get() takes a model and a view from the
 * providers, constructs the presenter, then lets the members injector complete it.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ListDeleteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds the three inputs it receives once at construction; they are final and reused for every
 * get() call.
 */
public final class ListDeletePresenter_Factory implements Factory<ListDeletePresenter> {
  private final MembersInjector<ListDeletePresenter> listDeletePresenterMembersInjector;

  private final Provider<ListDeleteContract.Model> modelProvider;

  private final Provider<ListDeleteContract.View> rootViewProvider;

  public ListDeletePresenter_Factory(
      MembersInjector<ListDeletePresenter> listDeletePresenterMembersInjector,
      Provider<ListDeleteContract.Model> modelProvider,
      Provider<ListDeleteContract.View> rootViewProvider) {
    this.listDeletePresenterMembersInjector = listDeletePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ListDeletePresenter get() {
    // Each call constructs a new presenter with fresh provider values, with no caching in this
    // class.
    ListDeletePresenter instance = new ListDeletePresenter(modelProvider.get(), rootViewProvider.get());
    listDeletePresenterMembersInjector.injectMembers(instance);
    // The presenter is returned only after member injection, so callers never receive a partly
    // injected object.
    return instance;
  }

  public static Factory<ListDeletePresenter> create(
      MembersInjector<ListDeletePresenter> listDeletePresenterMembersInjector,
      Provider<ListDeleteContract.Model> modelProvider,
      Provider<ListDeleteContract.View> rootViewProvider) {
    return new ListDeletePresenter_Factory(
        listDeletePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
