/*
 * Implements Dagger's Factory for VersionPresenter. Each get takes a model and a view from their
 * providers, constructs the presenter, then applies the members injector. create wraps the same
 * three dependencies in a new factory.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.VersionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VersionPresenter_Factory implements Factory<VersionPresenter> {
  /**
   * Finishes each presenter after its constructor has run.
   */
  private final MembersInjector<VersionPresenter> versionPresenterMembersInjector;
  private final Provider<VersionContract.Model> modelProvider;
  private final Provider<VersionContract.View> rootViewProvider;

  public VersionPresenter_Factory(
      MembersInjector<VersionPresenter> versionPresenterMembersInjector,
      Provider<VersionContract.Model> modelProvider,
      Provider<VersionContract.View> rootViewProvider) {
    this.versionPresenterMembersInjector = versionPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VersionPresenter get() {
    // The providers are asked again on each call, so every get returns a new presenter.
    VersionPresenter instance = new VersionPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection works on the finished object, so it must follow the constructor.
    versionPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VersionPresenter> create(
      MembersInjector<VersionPresenter> versionPresenterMembersInjector,
      Provider<VersionContract.Model> modelProvider,
      Provider<VersionContract.View> rootViewProvider) {
    // Stores the dependencies only; building waits for get.
    return new VersionPresenter_Factory(versionPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
