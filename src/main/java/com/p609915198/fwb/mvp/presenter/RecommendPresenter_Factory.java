/*
 * Dagger factory for RecommendPresenter. Each get() call takes the model and view from their
 * providers, calls the constructor, then passes the new object to the members injector before
 * returning it. The static create method is a shortcut for the constructor.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.RecommendContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  private final MembersInjector<RecommendPresenter> recommendPresenterMembersInjector;

  private final Provider<RecommendContract.Model> modelProvider;

  private final Provider<RecommendContract.View> rootViewProvider;

  public RecommendPresenter_Factory(
      MembersInjector<RecommendPresenter> recommendPresenterMembersInjector,
      Provider<RecommendContract.Model> modelProvider,
      Provider<RecommendContract.View> rootViewProvider) {
    this.recommendPresenterMembersInjector = recommendPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RecommendPresenter get() {
    // The members injector runs only after the constructor returns, so any field-injected member
    // is unset during construction.
    RecommendPresenter instance = new RecommendPresenter(modelProvider.get(), rootViewProvider.get());
    recommendPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Only stores the three arguments; no provider is called until get().
   */
  public static Factory<RecommendPresenter> create(
      MembersInjector<RecommendPresenter> recommendPresenterMembersInjector,
      Provider<RecommendContract.Model> modelProvider,
      Provider<RecommendContract.View> rootViewProvider) {
    return new RecommendPresenter_Factory(
        recommendPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
