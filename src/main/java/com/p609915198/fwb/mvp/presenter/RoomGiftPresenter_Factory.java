/*
 * Builds RoomGiftPresenter objects for Dagger. get() pulls a model and a view from their
 * providers, constructs the presenter and applies the members injector before returning it. A new
 * presenter comes out of every call, and create() is a static wrapper around the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.RoomGiftContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoomGiftPresenter_Factory implements Factory<RoomGiftPresenter> {

  private final MembersInjector<RoomGiftPresenter> roomGiftPresenterMembersInjector;
  private final Provider<RoomGiftContract.Model> modelProvider;
  private final Provider<RoomGiftContract.View> rootViewProvider;

  public RoomGiftPresenter_Factory(
      MembersInjector<RoomGiftPresenter> roomGiftPresenterMembersInjector,
      Provider<RoomGiftContract.Model> modelProvider,
      Provider<RoomGiftContract.View> rootViewProvider) {
    this.roomGiftPresenterMembersInjector = roomGiftPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RoomGiftPresenter get() {
    // The presenter is constructed first, because injectMembers needs an existing object.
    // Providers are consulted again on each get().
    RoomGiftPresenter instance = new RoomGiftPresenter(modelProvider.get(), rootViewProvider.get());
    roomGiftPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RoomGiftPresenter> create(
      MembersInjector<RoomGiftPresenter> roomGiftPresenterMembersInjector,
      Provider<RoomGiftContract.Model> modelProvider,
      Provider<RoomGiftContract.View> rootViewProvider) {
    return new RoomGiftPresenter_Factory(
        roomGiftPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
