/*
 * Dagger factory for RechargePresenter. Each get() call takes the model and view from their
 * providers, calls the constructor, then passes the new object to the members injector before
 * returning it. The static create method is a shortcut for the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.RechargeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

  private final Provider<RechargeContract.Model> modelProvider;

  private final Provider<RechargeContract.View> rootViewProvider;

  public RechargePresenter_Factory(
      MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
      Provider<RechargeContract.Model> modelProvider,
      Provider<RechargeContract.View> rootViewProvider) {
    this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RechargePresenter get() {
    // Construction comes first and injection second, so anything the injector sets is unavailable
    // inside the constructor.
    RechargePresenter instance = new RechargePresenter(modelProvider.get(), rootViewProvider.get());
    rechargePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the three arguments; no provider is called until get().
   */
  public static Factory<RechargePresenter> create(
      MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
      Provider<RechargeContract.Model> modelProvider,
      Provider<RechargeContract.View> rootViewProvider) {
    return new RechargePresenter_Factory(
        rechargePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
