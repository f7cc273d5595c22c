/*
 * Supplies GeneralSettingsPresenter instances through Dagger's Factory interface. The constructor
 * only stores a members injector and providers for the model and view. Each get() call builds a
 * presenter from freshly provided model and view objects, then runs field injection on it, in that
 * order. create is a static form of the constructor that returns the factory typed as Factory.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.GeneralSettingsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GeneralSettingsPresenter_Factory implements Factory<GeneralSettingsPresenter> {
  /**
   * This is applied only after the presenter's constructor has finished, so injected fields are
   * unset during construction.
   */
  private final MembersInjector<GeneralSettingsPresenter> generalSettingsPresenterMembersInjector;

  private final Provider<GeneralSettingsContract.Model> modelProvider;

  private final Provider<GeneralSettingsContract.View> rootViewProvider;

  public GeneralSettingsPresenter_Factory(
      MembersInjector<GeneralSettingsPresenter> generalSettingsPresenterMembersInjector,
      Provider<GeneralSettingsContract.Model> modelProvider,
      Provider<GeneralSettingsContract.View> rootViewProvider) {
    this.generalSettingsPresenterMembersInjector = generalSettingsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public GeneralSettingsPresenter get() {
    // Nothing is cached here, so two get() calls return two different presenters.
    GeneralSettingsPresenter instance = new GeneralSettingsPresenter(modelProvider.get(), rootViewProvider.get());
    generalSettingsPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GeneralSettingsPresenter> create(
      MembersInjector<GeneralSettingsPresenter> generalSettingsPresenterMembersInjector,
      Provider<GeneralSettingsContract.Model> modelProvider,
      Provider<GeneralSettingsContract.View> rootViewProvider) {
    return new GeneralSettingsPresenter_Factory(
        generalSettingsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
