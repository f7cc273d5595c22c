/*
 * Supplies HotPresenter instances for Dagger. The constructor gets a model and a view from the
 * providers, then the members injector fills the injected members on the new object.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.HotContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotPresenter_Factory implements Factory<HotPresenter> {
  private final MembersInjector<HotPresenter> hotPresenterMembersInjector;

  private final Provider<HotContract.Model> modelProvider;

  private final Provider<HotContract.View> rootViewProvider;

  public HotPresenter_Factory(
      MembersInjector<HotPresenter> hotPresenterMembersInjector,
      Provider<HotContract.Model> modelProvider,
      Provider<HotContract.View> rootViewProvider) {
    this.hotPresenterMembersInjector = hotPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HotPresenter get() {
    // A new presenter is constructed on every call; nothing is cached here.
    HotPresenter instance = new HotPresenter(modelProvider.get(), rootViewProvider.get());
    // Member injection happens only after the constructor returns, since it needs the built
    // instance.
    hotPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HotPresenter> create(
      MembersInjector<HotPresenter> hotPresenterMembersInjector,
      Provider<HotContract.Model> modelProvider,
      Provider<HotContract.View> rootViewProvider) {
    return new HotPresenter_Factory(hotPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
