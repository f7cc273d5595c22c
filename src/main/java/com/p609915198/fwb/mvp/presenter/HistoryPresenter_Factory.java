/*
 * Produces HistoryPresenter objects through Dagger's Factory interface. get() builds the presenter
 * from a provided model and view, then passes it to the members injector, which sets its mApi
 * field. create is a static shortcut for the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.HistoryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  /**
   * This sets mApi on the new presenter, so that field is null until this injector has run in
   * get().
   */
  private final MembersInjector<HistoryPresenter> historyPresenterMembersInjector;

  private final Provider<HistoryContract.Model> modelProvider;

  private final Provider<HistoryContract.View> rootViewProvider;

  public HistoryPresenter_Factory(
      MembersInjector<HistoryPresenter> historyPresenterMembersInjector,
      Provider<HistoryContract.Model> modelProvider,
      Provider<HistoryContract.View> rootViewProvider) {
    this.historyPresenterMembersInjector = historyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HistoryPresenter get() {
    // Each call builds a separate presenter and requests a model and view from the providers
    // again.
    HistoryPresenter instance = new HistoryPresenter(modelProvider.get(), rootViewProvider.get());
    historyPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HistoryPresenter> create(
      MembersInjector<HistoryPresenter> historyPresenterMembersInjector,
      Provider<HistoryContract.Model> modelProvider,
      Provider<HistoryContract.View> rootViewProvider) {
    return new HistoryPresenter_Factory(
        historyPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
