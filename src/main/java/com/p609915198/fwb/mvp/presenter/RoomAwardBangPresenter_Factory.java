/*
 * Builds RoomAwardBangPresenter objects for Dagger. get() asks the model and view providers for
 * values, constructs the presenter with them and applies the members injector before returning it.
 * Each get() call creates a new instance, and create() is a static shortcut for the constructor
 * with the same three arguments.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.RoomAwardBangContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomAwardBangPresenter_Factory implements Factory<RoomAwardBangPresenter> {

  private final MembersInjector<RoomAwardBangPresenter> roomAwardBangPresenterMembersInjector;
  private final Provider<RoomAwardBangContract.Model> modelProvider;
  private final Provider<RoomAwardBangContract.View> rootViewProvider;

  public RoomAwardBangPresenter_Factory(
      MembersInjector<RoomAwardBangPresenter> roomAwardBangPresenterMembersInjector,
      Provider<RoomAwardBangContract.Model> modelProvider,
      Provider<RoomAwardBangContract.View> rootViewProvider) {
    this.roomAwardBangPresenterMembersInjector = roomAwardBangPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RoomAwardBangPresenter get() {
    // Construction comes before injectMembers because field injection needs an existing object.
    // The providers are read again on every call rather than cached here.
    RoomAwardBangPresenter instance = new RoomAwardBangPresenter(modelProvider.get(), rootViewProvider.get());
    roomAwardBangPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RoomAwardBangPresenter> create(
      MembersInjector<RoomAwardBangPresenter> roomAwardBangPresenterMembersInjector,
      Provider<RoomAwardBangContract.Model> modelProvider,
      Provider<RoomAwardBangContract.View> rootViewProvider) {
    return new RoomAwardBangPresenter_Factory(
        roomAwardBangPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
