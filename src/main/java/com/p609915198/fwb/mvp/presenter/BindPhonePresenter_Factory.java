/*
 * Creates BindPhonePresenter for Dagger by combining two providers and a members injector. get()
 * reads the model and root view from their providers, builds the presenter through its
 * constructor, and then injects its members before returning it. Because the providers are
 * consulted on each call, sharing of the model or view depends on their bindings. create wraps the
 * constructor as a static method.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.BindPhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;

  private final Provider<BindPhoneContract.Model> modelProvider;

  private final Provider<BindPhoneContract.View> rootViewProvider;

  public BindPhonePresenter_Factory(
      MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector,
      Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider) {
    this.bindPhonePresenterMembersInjector = bindPhonePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BindPhonePresenter get() {
    BindPhonePresenter instance = new BindPhonePresenter(modelProvider.get(), rootViewProvider.get());
    // Order matters: the object must exist before injectMembers can set fields on it.
    bindPhonePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BindPhonePresenter> create(
      MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector,
      Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider) {
    return new BindPhonePresenter_Factory(
        bindPhonePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
