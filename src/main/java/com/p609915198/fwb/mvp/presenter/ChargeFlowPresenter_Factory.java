/*
 * Supplies ChargeFlowPresenter objects for Dagger. get() asks the model and root-view providers
 * for values, builds the presenter with them, and then runs the members injector on the new
 * instance before returning it. Since the providers are called on each get(), the reuse of a model
 * or view follows their bindings. create is a static wrapper around the constructor with the same
 * parameters.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ChargeFlowContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChargeFlowPresenter_Factory implements Factory<ChargeFlowPresenter> {
  private final MembersInjector<ChargeFlowPresenter> chargeFlowPresenterMembersInjector;

  private final Provider<ChargeFlowContract.Model> modelProvider;

  private final Provider<ChargeFlowContract.View> rootViewProvider;

  public ChargeFlowPresenter_Factory(
      MembersInjector<ChargeFlowPresenter> chargeFlowPresenterMembersInjector,
      Provider<ChargeFlowContract.Model> modelProvider,
      Provider<ChargeFlowContract.View> rootViewProvider) {
    this.chargeFlowPresenterMembersInjector = chargeFlowPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChargeFlowPresenter get() {
    ChargeFlowPresenter instance = new ChargeFlowPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor, so injected fields are not yet set while the constructor
    // executes.
    chargeFlowPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChargeFlowPresenter> create(
      MembersInjector<ChargeFlowPresenter> chargeFlowPresenterMembersInjector,
      Provider<ChargeFlowContract.Model> modelProvider,
      Provider<ChargeFlowContract.View> rootViewProvider) {
    return new ChargeFlowPresenter_Factory(
        chargeFlowPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
