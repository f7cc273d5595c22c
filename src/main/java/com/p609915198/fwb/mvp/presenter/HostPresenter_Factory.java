/*
 * Creates HostPresenter objects for Dagger. It pulls a model and a view from their providers,
 * calls the constructor, then runs the members injector on the result before returning it.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.HostContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HostPresenter_Factory implements Factory<HostPresenter> {
  private final MembersInjector<HostPresenter> hostPresenterMembersInjector;

  private final Provider<HostContract.Model> modelProvider;

  private final Provider<HostContract.View> rootViewProvider;

  public HostPresenter_Factory(
      MembersInjector<HostPresenter> hostPresenterMembersInjector,
      Provider<HostContract.Model> modelProvider,
      Provider<HostContract.View> rootViewProvider) {
    this.hostPresenterMembersInjector = hostPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HostPresenter get() {
    // Both providers are queried on each call, so every get() yields a new presenter; this factory
    // itself caches nothing.
    HostPresenter instance = new HostPresenter(modelProvider.get(), rootViewProvider.get());
    hostPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HostPresenter> create(
      MembersInjector<HostPresenter> hostPresenterMembersInjector,
      Provider<HostContract.Model> modelProvider,
      Provider<HostContract.View> rootViewProvider) {
    // Static entry point equivalent to the constructor, returning the factory under its Factory
    // interface.
    return new HostPresenter_Factory(hostPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
