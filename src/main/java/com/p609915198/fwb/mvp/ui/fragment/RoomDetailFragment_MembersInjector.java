/*
 * Fills RoomDetailFragment's injected fields from Dagger providers: the presenter through
 * BaseFragment_MembersInjector.injectMPresenter, then mApi from its own provider. injectMembers
 * throws NullPointerException for a null instance before any assignment. injectMApi sets only
 * mApi.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.RoomDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomDetailFragment_MembersInjector implements MembersInjector<RoomDetailFragment> {
  private final Provider<RoomDetailPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  /**
   * Providers are stored unchanged, and each injectMembers call asks them for values again.
   */
  public RoomDetailFragment_MembersInjector(Provider<RoomDetailPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RoomDetailFragment> create(Provider<RoomDetailPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new RoomDetailFragment_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(RoomDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared helper handles mPresenter, so this class assigns only mApi itself.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets mApi alone and does not check instance for null.
   */
  public static void injectMApi(RoomDetailFragment instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
