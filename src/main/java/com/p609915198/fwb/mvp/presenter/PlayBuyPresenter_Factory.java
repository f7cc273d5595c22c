/*
 * Gives Dagger a way to build PlayBuyPresenter objects, storing a members injector and providers
 * for the model and view of the play-buy contract. Each get call constructs one presenter from
 * those two providers and then completes it with member injection. The static create method
 * returns a factory over the same three dependencies.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.PlayBuyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlayBuyPresenter_Factory
    implements Factory<PlayBuyPresenter> {
  private final MembersInjector<PlayBuyPresenter> playBuyPresenterMembersInjector;
  private final Provider<PlayBuyContract.Model> modelProvider;
  private final Provider<PlayBuyContract.View> rootViewProvider;

  public PlayBuyPresenter_Factory(
      MembersInjector<PlayBuyPresenter> playBuyPresenterMembersInjector, 
      Provider<PlayBuyContract.Model> modelProvider, 
      Provider<PlayBuyContract.View> rootViewProvider) {
    this.playBuyPresenterMembersInjector = playBuyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public PlayBuyPresenter get() {
    // The providers are queried on every call, so the model and view handed over are whatever they
    // supply at that moment.
    PlayBuyPresenter instance = new PlayBuyPresenter(modelProvider.get(), rootViewProvider.get());
    playBuyPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayBuyPresenter> create(
      MembersInjector<PlayBuyPresenter> playBuyPresenterMembersInjector, 
      Provider<PlayBuyContract.Model> modelProvider, 
      Provider<PlayBuyContract.View> rootViewProvider) {
    return new PlayBuyPresenter_Factory(
        playBuyPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
