/*
 * Implements Dagger's Factory for TitlePresenter. Each get call constructs the presenter from the
 * model and view providers, applies the members injector, and returns the result. The static
 * create builds a factory holding the three dependencies.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.TitleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TitlePresenter_Factory implements Factory<TitlePresenter> {
  /**
   * Completes each presenter after the constructor has run.
   */
  private final MembersInjector<TitlePresenter> titlePresenterMembersInjector;
  private final Provider<TitleContract.Model> modelProvider;
  private final Provider<TitleContract.View> rootViewProvider;

  public TitlePresenter_Factory(
      MembersInjector<TitlePresenter> titlePresenterMembersInjector,
      Provider<TitleContract.Model> modelProvider,
      Provider<TitleContract.View> rootViewProvider) {
    this.titlePresenterMembersInjector = titlePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public TitlePresenter get() {
    // The model and view providers are called anew on every get, so each call yields a separate
    // instance.
    TitlePresenter instance = new TitlePresenter(modelProvider.get(), rootViewProvider.get());
    // Must follow construction because it acts on the finished instance.
    titlePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TitlePresenter> create(
      MembersInjector<TitlePresenter> titlePresenterMembersInjector,
      Provider<TitleContract.Model> modelProvider,
      Provider<TitleContract.View> rootViewProvider) {
    // Only stores the dependencies; no presenter is built here.
    return new TitlePresenter_Factory(titlePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
