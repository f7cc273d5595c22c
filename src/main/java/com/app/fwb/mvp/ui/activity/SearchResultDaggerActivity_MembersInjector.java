/*
 * Injects a SearchResultDaggerActivity's only dependency, its presenter, through the base
 * activity's shared injector. create and the constructor just store the provider for later
 * injectMembers calls.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.fwb.mvp.presenter.SearchResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultDaggerActivity_MembersInjector implements MembersInjector<SearchResultDaggerActivity> {
  private final Provider<SearchResultPresenter> mPresenterProvider;

  public SearchResultDaggerActivity_MembersInjector(
      Provider<SearchResultPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultDaggerActivity> create(
      Provider<SearchResultPresenter> mPresenterProvider) {
    return new SearchResultDaggerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultDaggerActivity instance) {
    // A null activity throws NullPointerException before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
