/*
 * Builds RewardPresenter objects for Dagger. get() takes a model and a view from their providers
 * and passes them to the constructor. It then runs the members injector on the new object before
 * returning it, so each call yields a new presenter. The static create() only wraps the three
 * inputs in a factory.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.RewardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardPresenter_Factory implements Factory<RewardPresenter> {

  private final MembersInjector<RewardPresenter> rewardPresenterMembersInjector;
  private final Provider<RewardContract.Model> modelProvider;
  private final Provider<RewardContract.View> rootViewProvider;

  public RewardPresenter_Factory(
      MembersInjector<RewardPresenter> rewardPresenterMembersInjector,
      Provider<RewardContract.Model> modelProvider,
      Provider<RewardContract.View> rootViewProvider) {
    this.rewardPresenterMembersInjector = rewardPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RewardPresenter get() {
    // The constructor runs first so that field injection in the next step works on a fully built
    // object. Both providers are queried on every get() call.
    RewardPresenter instance = new RewardPresenter(modelProvider.get(), rootViewProvider.get());
    rewardPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RewardPresenter> create(
      MembersInjector<RewardPresenter> rewardPresenterMembersInjector,
      Provider<RewardContract.Model> modelProvider,
      Provider<RewardContract.View> rootViewProvider) {
    return new RewardPresenter_Factory(
        rewardPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
