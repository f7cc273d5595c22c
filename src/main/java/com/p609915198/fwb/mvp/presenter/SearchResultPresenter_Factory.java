/*
 * Implements Dagger's Factory for SearchResultPresenter. Each get call takes a model and a view
 * from their providers, passes them to the constructor, then applies the members injector before
 * returning the new instance. The static create only wraps the three dependencies in a new
 * factory.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.SearchResultContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  /**
   * Finishes the presenter after its constructor runs; any field-injected members rely on it.
   */
  private final MembersInjector<SearchResultPresenter> searchResultPresenterMembersInjector;
  private final Provider<SearchResultContract.Model> modelProvider;
  private final Provider<SearchResultContract.View> rootViewProvider;

  public SearchResultPresenter_Factory(
      MembersInjector<SearchResultPresenter> searchResultPresenterMembersInjector,
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider) {
    this.searchResultPresenterMembersInjector = searchResultPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // The providers are consulted anew on each call, so each get returns a separate presenter.
    SearchResultPresenter instance = new SearchResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection must follow construction because it needs the finished instance.
    searchResultPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchResultPresenter> create(
      MembersInjector<SearchResultPresenter> searchResultPresenterMembersInjector,
      Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> rootViewProvider) {
    // Does no checking or caching of its own; it stores the three dependencies for later get
    // calls.
    return new SearchResultPresenter_Factory(searchResultPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
