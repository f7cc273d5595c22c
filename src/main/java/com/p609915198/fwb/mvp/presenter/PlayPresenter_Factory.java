/*
 * Creates PlayPresenter objects the same way. get() takes a model and view from their providers
 * and constructs the presenter with them. It then runs the members injector on the new instance
 * before returning it, so the injected fields are already set when a caller receives the
 * presenter.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.PlayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlayPresenter_Factory implements Factory<PlayPresenter> {
  private final MembersInjector<PlayPresenter> playPresenterMembersInjector;

  private final Provider<PlayContract.Model> modelProvider;

  private final Provider<PlayContract.View> rootViewProvider;

  public PlayPresenter_Factory(
      MembersInjector<PlayPresenter> playPresenterMembersInjector,
      Provider<PlayContract.Model> modelProvider,
      Provider<PlayContract.View> rootViewProvider) {
    this.playPresenterMembersInjector = playPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PlayPresenter get() {
    PlayPresenter instance = new PlayPresenter(modelProvider.get(), rootViewProvider.get());
    playPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayPresenter> create(
      MembersInjector<PlayPresenter> playPresenterMembersInjector,
      Provider<PlayContract.Model> modelProvider,
      Provider<PlayContract.View> rootViewProvider) {
    // This only wraps the three providers; each one is called only later, inside get().
    return new PlayPresenter_Factory(playPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
