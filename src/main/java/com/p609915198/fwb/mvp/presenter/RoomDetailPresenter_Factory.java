/*
 * Builds RoomDetailPresenter objects for Dagger. get() constructs the presenter from the provided
 * model and view, then runs the members injector, which is what fills its injected Api field.
 * Every get() call produces a new instance, and create() only bundles the three inputs into a
 * factory.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.RoomDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomDetailPresenter_Factory implements Factory<RoomDetailPresenter> {

  private final MembersInjector<RoomDetailPresenter> roomDetailPresenterMembersInjector;
  private final Provider<RoomDetailContract.Model> modelProvider;
  private final Provider<RoomDetailContract.View> rootViewProvider;

  public RoomDetailPresenter_Factory(
      MembersInjector<RoomDetailPresenter> roomDetailPresenterMembersInjector,
      Provider<RoomDetailContract.Model> modelProvider,
      Provider<RoomDetailContract.View> rootViewProvider) {
    this.roomDetailPresenterMembersInjector = roomDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RoomDetailPresenter get() {
    // injectMembers must follow construction, because the presenter's network methods depend on
    // the field it sets.
    RoomDetailPresenter instance = new RoomDetailPresenter(modelProvider.get(), rootViewProvider.get());
    roomDetailPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RoomDetailPresenter> create(
      MembersInjector<RoomDetailPresenter> roomDetailPresenterMembersInjector,
      Provider<RoomDetailContract.Model> modelProvider,
      Provider<RoomDetailContract.View> rootViewProvider) {
    return new RoomDetailPresenter_Factory(
        roomDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
