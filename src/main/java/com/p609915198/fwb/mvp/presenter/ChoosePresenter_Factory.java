/*
 * Creates ChoosePresenter instances through Dagger's Factory. get() obtains a model and a root
 * view from the providers, constructs the presenter, and then injects its members. The providers
 * are read on every call, so instances are only shared if their bindings share them. create
 * forwards its arguments to the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ChooseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChoosePresenter_Factory implements Factory<ChoosePresenter> {
  private final MembersInjector<ChoosePresenter> choosePresenterMembersInjector;

  private final Provider<ChooseContract.Model> modelProvider;

  private final Provider<ChooseContract.View> rootViewProvider;

  public ChoosePresenter_Factory(
      MembersInjector<ChoosePresenter> choosePresenterMembersInjector,
      Provider<ChooseContract.Model> modelProvider,
      Provider<ChooseContract.View> rootViewProvider) {
    this.choosePresenterMembersInjector = choosePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChoosePresenter get() {
    ChoosePresenter instance = new ChoosePresenter(modelProvider.get(), rootViewProvider.get());
    // Members are set only after construction, so the constructor cannot rely on injected fields.
    choosePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChoosePresenter> create(
      MembersInjector<ChoosePresenter> choosePresenterMembersInjector,
      Provider<ChooseContract.Model> modelProvider,
      Provider<ChooseContract.View> rootViewProvider) {
    return new ChoosePresenter_Factory(
        choosePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
