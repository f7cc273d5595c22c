/*
 * Dagger Factory for AlreadyBuyPresenter, whose constructor takes an AlreadyBuyAdapter besides the
 * model and root view. Each get() draws one value from each of the three providers and builds the
 * presenter. It then runs the MembersInjector, which sets the presenter's mApi field, before
 * returning it. The static create method forwards its four arguments unchanged.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.AlreadyBuyContract;
import com.app.fwb.mvp.ui.adapter.AlreadyBuyAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlreadyBuyPresenter_Factory implements Factory<AlreadyBuyPresenter> {
  private final MembersInjector<AlreadyBuyPresenter> alreadyBuyPresenterMembersInjector;

  private final Provider<AlreadyBuyContract.Model> modelProvider;

  private final Provider<AlreadyBuyContract.View> rootViewProvider;

  /**
   * Source of the adapter handed to the presenter's constructor.
   */
  private final Provider<AlreadyBuyAdapter> adapterProvider;

  public AlreadyBuyPresenter_Factory(
      MembersInjector<AlreadyBuyPresenter> alreadyBuyPresenterMembersInjector,
      Provider<AlreadyBuyContract.Model> modelProvider,
      Provider<AlreadyBuyContract.View> rootViewProvider,
      Provider<AlreadyBuyAdapter> adapterProvider) {
    this.alreadyBuyPresenterMembersInjector = alreadyBuyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AlreadyBuyPresenter get() {
    // Arguments are evaluated left to right: model, then root view, then adapter, all drawn afresh
    // on each call.
    AlreadyBuyPresenter instance = new AlreadyBuyPresenter(
            modelProvider.get(), rootViewProvider.get(), adapterProvider.get());
    // mApi is assigned only at this step, so the presenter's constructor cannot use it.
    alreadyBuyPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AlreadyBuyPresenter> create(
      MembersInjector<AlreadyBuyPresenter> alreadyBuyPresenterMembersInjector,
      Provider<AlreadyBuyContract.Model> modelProvider,
      Provider<AlreadyBuyContract.View> rootViewProvider,
      Provider<AlreadyBuyAdapter> adapterProvider) {
    return new AlreadyBuyPresenter_Factory(
        alreadyBuyPresenterMembersInjector, modelProvider, rootViewProvider, adapterProvider);
  }
}
