/*
 * Dagger factory for RadioPresenter. Each get() call takes the model and view from their
 * providers, calls the constructor, then passes the new object to the members injector before
 * returning it. The static create method is a shortcut for the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.RadioContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RadioPresenter_Factory implements Factory<RadioPresenter> {
  private final MembersInjector<RadioPresenter> radioPresenterMembersInjector;

  private final Provider<RadioContract.Model> modelProvider;

  private final Provider<RadioContract.View> rootViewProvider;

  public RadioPresenter_Factory(
      MembersInjector<RadioPresenter> radioPresenterMembersInjector,
      Provider<RadioContract.Model> modelProvider,
      Provider<RadioContract.View> rootViewProvider) {
    this.radioPresenterMembersInjector = radioPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RadioPresenter get() {
    // The members injector runs only after the constructor returns, so any field-injected member
    // is unset during construction.
    RadioPresenter instance = new RadioPresenter(modelProvider.get(), rootViewProvider.get());
    radioPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the three arguments; no provider is called until get().
   */
  public static Factory<RadioPresenter> create(
      MembersInjector<RadioPresenter> radioPresenterMembersInjector,
      Provider<RadioContract.Model> modelProvider,
      Provider<RadioContract.View> rootViewProvider) {
    return new RadioPresenter_Factory(
        radioPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
