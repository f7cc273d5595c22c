/*
 * Builds GiftPresenter objects through Dagger's Factory interface. get() takes a model and a view
 * from the stored providers and passes them to the presenter's constructor. The stored members
 * injector then fills its fields before the presenter is returned. create builds the factory from
 * the same three arguments as the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.GiftContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GiftPresenter_Factory implements Factory<GiftPresenter> {
  /**
   * This runs after construction, so fields it sets cannot be used in the GiftPresenter
   * constructor.
   */
  private final MembersInjector<GiftPresenter> giftPresenterMembersInjector;

  private final Provider<GiftContract.Model> modelProvider;

  private final Provider<GiftContract.View> rootViewProvider;

  public GiftPresenter_Factory(
      MembersInjector<GiftPresenter> giftPresenterMembersInjector,
      Provider<GiftContract.Model> modelProvider,
      Provider<GiftContract.View> rootViewProvider) {
    this.giftPresenterMembersInjector = giftPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GiftPresenter get() {
    // A new presenter is created on every call.
    GiftPresenter instance = new GiftPresenter(modelProvider.get(), rootViewProvider.get());
    giftPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GiftPresenter> create(
      MembersInjector<GiftPresenter> giftPresenterMembersInjector,
      Provider<GiftContract.Model> modelProvider,
      Provider<GiftContract.View> rootViewProvider) {
    return new GiftPresenter_Factory(
        giftPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
