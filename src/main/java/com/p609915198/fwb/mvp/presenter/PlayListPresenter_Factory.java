/*
 * Builds PlayListPresenter instances for Dagger. Each get() takes a fresh model and view from
 * their providers and passes them to the presenter's constructor. It then hands the new object to
 * the members injector to fill its injected fields before returning it. Construction must come
 * first, because field injection needs a live instance.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.PlayListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlayListPresenter_Factory implements Factory<PlayListPresenter> {
  private final MembersInjector<PlayListPresenter> playListPresenterMembersInjector;

  private final Provider<PlayListContract.Model> modelProvider;

  private final Provider<PlayListContract.View> rootViewProvider;

  public PlayListPresenter_Factory(
      MembersInjector<PlayListPresenter> playListPresenterMembersInjector,
      Provider<PlayListContract.Model> modelProvider,
      Provider<PlayListContract.View> rootViewProvider) {
    this.playListPresenterMembersInjector = playListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PlayListPresenter get() {
    // Both providers are asked anew on every call, so this factory keeps no presenter between
    // calls.
    PlayListPresenter instance = new PlayListPresenter(modelProvider.get(), rootViewProvider.get());
    playListPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayListPresenter> create(
      MembersInjector<PlayListPresenter> playListPresenterMembersInjector,
      Provider<PlayListContract.Model> modelProvider,
      Provider<PlayListContract.View> rootViewProvider) {
    // This only stores the three providers; nothing is resolved until get() runs.
    return new PlayListPresenter_Factory(
        playListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
