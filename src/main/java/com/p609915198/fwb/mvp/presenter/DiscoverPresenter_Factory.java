/*
 * Builds DiscoverPresenter instances for Dagger. get() pulls a model and a root view from their
 * providers and passes them to the DiscoverPresenter constructor. It then runs the MembersInjector
 * given at creation over the new object before returning it. create is a static shortcut for the
 * constructor with the same three arguments.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.DiscoverContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DiscoverPresenter_Factory implements Factory<DiscoverPresenter> {
  private final MembersInjector<DiscoverPresenter> discoverPresenterMembersInjector;

  private final Provider<DiscoverContract.Model> modelProvider;

  private final Provider<DiscoverContract.View> rootViewProvider;

  public DiscoverPresenter_Factory(
      MembersInjector<DiscoverPresenter> discoverPresenterMembersInjector,
      Provider<DiscoverContract.Model> modelProvider,
      Provider<DiscoverContract.View> rootViewProvider) {
    this.discoverPresenterMembersInjector = discoverPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DiscoverPresenter get() {
    // The model is requested before the view, matching the constructor's parameter order; a
    // provider that throws stops get() before any injection happens.
    DiscoverPresenter instance = new DiscoverPresenter(modelProvider.get(), rootViewProvider.get());
    discoverPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DiscoverPresenter> create(
      MembersInjector<DiscoverPresenter> discoverPresenterMembersInjector,
      Provider<DiscoverContract.Model> modelProvider,
      Provider<DiscoverContract.View> rootViewProvider) {
    return new DiscoverPresenter_Factory(
        discoverPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
