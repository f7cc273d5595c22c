/*
 * Builds HostBangPresenter instances for Dagger. Each get() call asks the two providers for a
 * model and a view and passes them to the presenter's constructor. It then hands the new object to
 * the members injector, so any injected fields or methods are filled before the presenter is
 * returned.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.HostBangContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HostBangPresenter_Factory implements Factory<HostBangPresenter> {
  private final MembersInjector<HostBangPresenter> hostBangPresenterMembersInjector;

  private final Provider<HostBangContract.Model> modelProvider;

  private final Provider<HostBangContract.View> rootViewProvider;

  public HostBangPresenter_Factory(
      MembersInjector<HostBangPresenter> hostBangPresenterMembersInjector,
      Provider<HostBangContract.Model> modelProvider,
      Provider<HostBangContract.View> rootViewProvider) {
    this.hostBangPresenterMembersInjector = hostBangPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HostBangPresenter get() {
    // The providers are read on every call, so each get() returns a new presenter rather than a
    // cached one.
    HostBangPresenter instance = new HostBangPresenter(modelProvider.get(), rootViewProvider.get());
    // Member injection runs after construction because it needs a finished instance to write into.
    hostBangPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HostBangPresenter> create(
      MembersInjector<HostBangPresenter> hostBangPresenterMembersInjector,
      Provider<HostBangContract.Model> modelProvider,
      Provider<HostBangContract.View> rootViewProvider) {
    // Static helper that forwards its three arguments unchanged to the constructor.
    return new HostBangPresenter_Factory(
        hostBangPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
