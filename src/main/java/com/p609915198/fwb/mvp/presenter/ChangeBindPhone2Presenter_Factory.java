/*
 * Produces ChangeBindPhone2Presenter objects for Dagger. get() takes one model and one view from
 * the stored providers, passes them to the presenter constructor, and runs the members injector on
 * the result. Unlike the sibling factories, the view provider is named viewProvider, but it is
 * used the same way. create simply calls the constructor, so both routes yield an identical
 * factory.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.ChangeBindPhone2Contract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeBindPhone2Presenter_Factory
    implements Factory<ChangeBindPhone2Presenter> {
  private final MembersInjector<ChangeBindPhone2Presenter> changeBindPhone2PresenterMembersInjector;

  private final Provider<ChangeBindPhone2Contract.Model> modelProvider;

  private final Provider<ChangeBindPhone2Contract.View> viewProvider;

  public ChangeBindPhone2Presenter_Factory(
      MembersInjector<ChangeBindPhone2Presenter> changeBindPhone2PresenterMembersInjector,
      Provider<ChangeBindPhone2Contract.Model> modelProvider,
      Provider<ChangeBindPhone2Contract.View> viewProvider) {
    this.changeBindPhone2PresenterMembersInjector = changeBindPhone2PresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChangeBindPhone2Presenter get() {
    ChangeBindPhone2Presenter instance = new ChangeBindPhone2Presenter(modelProvider.get(), viewProvider.get());
    // Fields marked for injection are set here, after construction, so they are unavailable to the
    // constructor body.
    changeBindPhone2PresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangeBindPhone2Presenter> create(
      MembersInjector<ChangeBindPhone2Presenter> changeBindPhone2PresenterMembersInjector,
      Provider<ChangeBindPhone2Contract.Model> modelProvider,
      Provider<ChangeBindPhone2Contract.View> viewProvider) {
    return new ChangeBindPhone2Presenter_Factory(
        changeBindPhone2PresenterMembersInjector, modelProvider, viewProvider);
  }
}
