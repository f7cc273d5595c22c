/*
 * Injects a ListenFragment: the base injector sets mPresenter from its provider, and the Api
 * provider sets mApi. Each injection calls get() on both providers.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.ListenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenFragment_MembersInjector implements MembersInjector<ListenFragment> {
  private final Provider<ListenPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public ListenFragment_MembersInjector(Provider<ListenPresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ListenFragment> create(
      Provider<ListenPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new ListenFragment_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(ListenFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // mApi is written directly, so that field must be reachable from this package.
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets only mApi, for callers that inject that field on its own.
   */
  public static void injectMApi(ListenFragment instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
