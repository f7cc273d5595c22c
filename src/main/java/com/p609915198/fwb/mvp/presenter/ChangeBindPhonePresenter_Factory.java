/*
 * Builds ChangeBindPhonePresenter for Dagger. Each get() call draws a model and a view from the
 * two providers, hands them to the presenter constructor, and then applies the members injector to
 * fill any injected fields. Whether repeated calls share a model or view is decided by the
 * provider bindings, not here. The static create method forwards its three arguments to the
 * constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ChangeBindPhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeBindPhonePresenter_Factory implements Factory<ChangeBindPhonePresenter> {
  private final MembersInjector<ChangeBindPhonePresenter> changeBindPhonePresenterMembersInjector;

  private final Provider<ChangeBindPhoneContract.Model> modelProvider;

  private final Provider<ChangeBindPhoneContract.View> viewProvider;

  public ChangeBindPhonePresenter_Factory(
      MembersInjector<ChangeBindPhonePresenter> changeBindPhonePresenterMembersInjector,
      Provider<ChangeBindPhoneContract.Model> modelProvider,
      Provider<ChangeBindPhoneContract.View> viewProvider) {
    this.changeBindPhonePresenterMembersInjector = changeBindPhonePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChangeBindPhonePresenter get() {
    ChangeBindPhonePresenter instance = new ChangeBindPhonePresenter(modelProvider.get(), viewProvider.get());
    // Injection into fields follows construction, so the constructor cannot depend on members set
    // at this step.
    changeBindPhonePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangeBindPhonePresenter> create(
      MembersInjector<ChangeBindPhonePresenter> changeBindPhonePresenterMembersInjector,
      Provider<ChangeBindPhoneContract.Model> modelProvider,
      Provider<ChangeBindPhoneContract.View> viewProvider) {
    return new ChangeBindPhonePresenter_Factory(
        changeBindPhonePresenterMembersInjector, modelProvider, viewProvider);
  }
}
