/*
 * Fills RoomAwardBangFragment's injected fields from Dagger providers: the presenter through
 * BaseFragment_MembersInjector.injectMPresenter, and mApi directly. injectMembers rejects a null
 * instance with NullPointerException before touching any field. The static injectMApi sets only
 * mApi.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.RoomAwardBangPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomAwardBangFragment_MembersInjector
    implements MembersInjector<RoomAwardBangFragment> {
  /**
   * Both providers are fixed at construction, and each injectMembers call asks them again.
   */
  private final Provider<RoomAwardBangPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public RoomAwardBangFragment_MembersInjector(
      Provider<RoomAwardBangPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RoomAwardBangFragment> create(
      Provider<RoomAwardBangPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new RoomAwardBangFragment_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(RoomAwardBangFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes first, then mApi, so both are set by the time injectMembers returns.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Whether repeated injections share one Api depends on the provider's scope, not on this code.
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets mApi alone and, unlike injectMembers, has no null check on instance.
   */
  public static void injectMApi(RoomAwardBangFragment instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
