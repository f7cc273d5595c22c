/*
 * Injects a PlayListFragment's presenter and Api field from two providers captured at construction
 * or through create. injectMembers throws on a null fragment. It then delegates the presenter to
 * the base-fragment injector and assigns mApi from its provider. Each call queries both providers
 * again, so sharing depends on their scoping.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.PlayListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayListFragment_MembersInjector implements MembersInjector<PlayListFragment> {
  private final Provider<PlayListPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public PlayListFragment_MembersInjector(Provider<PlayListPresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<PlayListFragment> create(
      Provider<PlayListPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new PlayListFragment_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(PlayListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order is presenter then Api, and both are skipped entirely if the fragment is null.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }

  /**
   * Static path that sets mApi alone, without the null guard of injectMembers.
   */
  public static void injectMApi(PlayListFragment instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
