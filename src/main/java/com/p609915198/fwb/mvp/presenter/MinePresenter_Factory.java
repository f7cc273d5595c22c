/*
 * Creates a new MinePresenter on every get(). A model and a view are drawn from their providers
 * and passed to the constructor, and the result goes through the members injector before it is
 * returned.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.MineContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> minePresenterMembersInjector;

  private final Provider<MineContract.Model> modelProvider;

  private final Provider<MineContract.View> rootViewProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> minePresenterMembersInjector,
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider) {
    this.minePresenterMembersInjector = minePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MinePresenter get() {
    // Both providers are asked again on each call, so whether the model and view are shared
    // depends on those providers, not on this class.
    MinePresenter instance = new MinePresenter(modelProvider.get(), rootViewProvider.get());
    minePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Stores the arguments only; no provider is called until get().
   */
  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> minePresenterMembersInjector,
      Provider<MineContract.Model> modelProvider,
      Provider<MineContract.View> rootViewProvider) {
    return new MinePresenter_Factory(minePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
