/*
 * Implements Dagger's Factory for SearchPresenter. get calls the constructor with values from the
 * model and view providers, then runs the members injector so field-injected members such as mApi
 * are set before the presenter is returned.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.SearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Supplies the field injection that the constructor does not cover; without it the presenter's
   * mApi stays null.
   */
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;
  private final Provider<SearchContract.Model> modelProvider;
  private final Provider<SearchContract.View> rootViewProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SearchPresenter get() {
    // Both providers are asked again on every call, and each call returns a new presenter; nothing
    // is cached here.
    SearchPresenter instance = new SearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction, so the constructor itself cannot rely on injected fields.
    searchPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider) {
    return new SearchPresenter_Factory(searchPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
