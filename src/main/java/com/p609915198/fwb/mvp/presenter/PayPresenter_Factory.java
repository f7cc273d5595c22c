/*
 * Produces PayPresenter objects for the dependency graph: get resolves a pay model and view, feeds
 * them to the constructor, applies the members injector and returns the result. Nothing is stored
 * between calls, so each request yields a distinct presenter.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.PayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayPresenter_Factory
    implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> payPresenterMembersInjector;
  private final Provider<PayContract.Model> modelProvider;
  private final Provider<PayContract.View> rootViewProvider;

  public PayPresenter_Factory(
      MembersInjector<PayPresenter> payPresenterMembersInjector, 
      Provider<PayContract.Model> modelProvider, 
      Provider<PayContract.View> rootViewProvider) {
    this.payPresenterMembersInjector = payPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PayPresenter get() {
    PayPresenter instance = new PayPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection runs on the new object before it is returned, so callers never receive a presenter
    // whose injected members are still unset.
    payPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> payPresenterMembersInjector, 
      Provider<PayContract.Model> modelProvider, 
      Provider<PayContract.View> rootViewProvider) {
    return new PayPresenter_Factory(
        payPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
