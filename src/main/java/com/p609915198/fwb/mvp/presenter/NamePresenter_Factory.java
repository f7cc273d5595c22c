/*
 * Creates NamePresenter objects when Dagger asks for one, combining constructor injection of a
 * name model and view with a later member-injection pass. The three collaborators are set at
 * construction and never change, and create is only a static shortcut for the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.NameContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NamePresenter_Factory
    implements Factory<NamePresenter> {
  /**
   * Runs after construction to fill in the presenter's injected members.
   */
  private final MembersInjector<NamePresenter> namePresenterMembersInjector;
  private final Provider<NameContract.Model> modelProvider;
  private final Provider<NameContract.View> rootViewProvider;

  public NamePresenter_Factory(
      MembersInjector<NamePresenter> namePresenterMembersInjector, 
      Provider<NameContract.Model> modelProvider, 
      Provider<NameContract.View> rootViewProvider) {
    this.namePresenterMembersInjector = namePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public NamePresenter get() {
    // A fresh presenter is built on each call from whatever model and view the providers yield at
    // that moment.
    NamePresenter instance = new NamePresenter(modelProvider.get(), rootViewProvider.get());
    namePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NamePresenter> create(
      MembersInjector<NamePresenter> namePresenterMembersInjector, 
      Provider<NameContract.Model> modelProvider, 
      Provider<NameContract.View> rootViewProvider) {
    return new NamePresenter_Factory(
        namePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
