/*
 * Builds RoomsMorePresenter objects for Dagger. get() takes a model, a view and a RoomsMoreAdapter
 * from their providers and passes all three to the constructor. It then runs the members injector,
 * which fills the remaining injected field, before returning the presenter. Every call builds a
 * new presenter, and create() only wraps the four inputs.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.RoomsMoreContract;
import com.app.fwb.mvp.ui.adapter.RoomsMoreAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomsMorePresenter_Factory implements Factory<RoomsMorePresenter> {

  private final MembersInjector<RoomsMorePresenter> roomsMorePresenterMembersInjector;
  private final Provider<RoomsMoreContract.Model> modelProvider;
  private final Provider<RoomsMoreContract.View> rootViewProvider;
  /**
   * The only input beyond model and view: the adapter the presenter keeps and fills with room
   * rows.
   */
  private final Provider<RoomsMoreAdapter> adapterProvider;

  public RoomsMorePresenter_Factory(
      MembersInjector<RoomsMorePresenter> roomsMorePresenterMembersInjector,
      Provider<RoomsMoreContract.Model> modelProvider,
      Provider<RoomsMoreContract.View> rootViewProvider,
      Provider<RoomsMoreAdapter> adapterProvider) {
    this.roomsMorePresenterMembersInjector = roomsMorePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RoomsMorePresenter get() {
    // Provider order matches the constructor's parameter order: model, view, adapter. Injection of
    // fields follows construction.
    RoomsMorePresenter instance = new RoomsMorePresenter(modelProvider.get(), rootViewProvider.get(), adapterProvider.get());
    roomsMorePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RoomsMorePresenter> create(
      MembersInjector<RoomsMorePresenter> roomsMorePresenterMembersInjector,
      Provider<RoomsMoreContract.Model> modelProvider,
      Provider<RoomsMoreContract.View> rootViewProvider,
      Provider<RoomsMoreAdapter> adapterProvider) {
    return new RoomsMorePresenter_Factory(
        roomsMorePresenterMembersInjector, modelProvider, rootViewProvider, adapterProvider);
  }
}
