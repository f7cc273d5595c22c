/*
 * Injects a SearchDaggerActivity's dependencies: the presenter goes in through the base activity's
 * shared injector, then the Api field is filled from its own provider. create and the constructor
 * only store the two providers, and each injectMembers call asks the Api provider for a value at
 * that moment.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDaggerActivity_MembersInjector implements MembersInjector<SearchDaggerActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public SearchDaggerActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SearchDaggerActivity> create(
      Provider<SearchPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new SearchDaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(SearchDaggerActivity instance) {
    // A null activity is rejected up front, so no provider is used for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets only the Api field, so another injector can reuse this step without touching the
   * presenter.
   */
  public static void injectMApi(SearchDaggerActivity instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
