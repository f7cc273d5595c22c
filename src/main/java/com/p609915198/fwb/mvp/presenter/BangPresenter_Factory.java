/*
 * Supplies BangPresenter objects through Dagger's Factory interface. Each get() pulls a model and
 * a root view from the two providers, constructs the presenter with them, then lets the members
 * injector fill in any injectable fields. create only forwards its arguments to the constructor,
 * giving callers a static entry point.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.BangContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BangPresenter_Factory implements Factory<BangPresenter> {
  private final MembersInjector<BangPresenter> bangPresenterMembersInjector;

  private final Provider<BangContract.Model> modelProvider;

  private final Provider<BangContract.View> rootViewProvider;

  public BangPresenter_Factory(
      MembersInjector<BangPresenter> bangPresenterMembersInjector,
      Provider<BangContract.Model> modelProvider,
      Provider<BangContract.View> rootViewProvider) {
    this.bangPresenterMembersInjector = bangPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BangPresenter get() {
    BangPresenter instance = new BangPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection runs after construction, so anything the constructor does cannot yet see
    // injected members.
    bangPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BangPresenter> create(
      MembersInjector<BangPresenter> bangPresenterMembersInjector,
      Provider<BangContract.Model> modelProvider,
      Provider<BangContract.View> rootViewProvider) {
    return new BangPresenter_Factory(bangPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
