/*
 * Dagger Factory for AdvertisePresenter. Each get() takes one model and one root view from the
 * stored providers and passes them to the presenter's constructor. It then lets the
 * MembersInjector fill the new instance's injected fields before returning it. The static create
 * method only forwards its three arguments to the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.AdvertiseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdvertisePresenter_Factory implements Factory<AdvertisePresenter> {
  private final MembersInjector<AdvertisePresenter> advertisePresenterMembersInjector;

  private final Provider<AdvertiseContract.Model> modelProvider;

  private final Provider<AdvertiseContract.View> rootViewProvider;

  public AdvertisePresenter_Factory(
      MembersInjector<AdvertisePresenter> advertisePresenterMembersInjector,
      Provider<AdvertiseContract.Model> modelProvider,
      Provider<AdvertiseContract.View> rootViewProvider) {
    this.advertisePresenterMembersInjector = advertisePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AdvertisePresenter get() {
    // The providers are queried on each call, so each get() yields a distinct presenter; the model
    // is fetched before the root view.
    AdvertisePresenter instance = new AdvertisePresenter(modelProvider.get(), rootViewProvider.get());
    // Injection happens only after construction, so injected fields are unset inside the
    // constructor.
    advertisePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AdvertisePresenter> create(
      MembersInjector<AdvertisePresenter> advertisePresenterMembersInjector,
      Provider<AdvertiseContract.Model> modelProvider,
      Provider<AdvertiseContract.View> rootViewProvider) {
    return new AdvertisePresenter_Factory(
        advertisePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
