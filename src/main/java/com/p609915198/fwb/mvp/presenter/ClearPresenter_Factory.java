/*
 * Builds ClearPresenter instances for Dagger by taking a model and a root view from two providers,
 * constructing the presenter with them and then running a MembersInjector over it. The static
 * create only wraps those three dependencies in a new factory.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ClearContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClearPresenter_Factory implements Factory<ClearPresenter> {
  private final MembersInjector<ClearPresenter> clearPresenterMembersInjector;

  private final Provider<ClearContract.Model> modelProvider;

  private final Provider<ClearContract.View> rootViewProvider;

  public ClearPresenter_Factory(
      MembersInjector<ClearPresenter> clearPresenterMembersInjector,
      Provider<ClearContract.Model> modelProvider,
      Provider<ClearContract.View> rootViewProvider) {
    this.clearPresenterMembersInjector = clearPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ClearPresenter get() {
    // Each call asks both providers again, so whether two presenters share a model or a view
    // depends on how those providers are scoped.
    ClearPresenter instance = new ClearPresenter(modelProvider.get(), rootViewProvider.get());
    clearPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClearPresenter> create(
      MembersInjector<ClearPresenter> clearPresenterMembersInjector,
      Provider<ClearContract.Model> modelProvider,
      Provider<ClearContract.View> rootViewProvider) {
    return new ClearPresenter_Factory(clearPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
