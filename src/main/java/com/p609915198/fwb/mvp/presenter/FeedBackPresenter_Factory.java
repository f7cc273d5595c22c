/*
 * Supplies FeedBackPresenter instances to Dagger's Factory interface. get() asks each stored
 * provider for a model and a view, builds the presenter with them, then lets the stored members
 * injector fill its injected fields. create returns the same object the public constructor would.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.FeedBackContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;

  private final Provider<FeedBackContract.Model> modelProvider;

  private final Provider<FeedBackContract.View> rootViewProvider;

  public FeedBackPresenter_Factory(
      MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector,
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> rootViewProvider) {
    this.feedBackPresenterMembersInjector = feedBackPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // The model and view are fetched fresh from their providers on each call. Whether those are
    // shared objects depends on the providers passed in.
    FeedBackPresenter instance = new FeedBackPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection must come after construction, because the instance it writes into does not
    // exist before this line.
    feedBackPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedBackPresenter> create(
      MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector,
      Provider<FeedBackContract.Model> modelProvider,
      Provider<FeedBackContract.View> rootViewProvider) {
    return new FeedBackPresenter_Factory(
        feedBackPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
