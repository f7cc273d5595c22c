/*
 * Fills a RoomGiftBangFragment's injected fields from two providers. injectMembers hands the
 * presenter to BaseFragment_MembersInjector, then sets mApi from its own provider, calling get()
 * each time.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.RoomGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomGiftBangFragment_MembersInjector
    implements MembersInjector<RoomGiftBangFragment> {
  private final Provider<RoomGiftPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public RoomGiftBangFragment_MembersInjector(
      Provider<RoomGiftPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RoomGiftBangFragment> create(
      Provider<RoomGiftPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new RoomGiftBangFragment_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(RoomGiftBangFragment instance) {
    // Checked first so no provider is asked for a value when there is nothing to inject into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base fragment, so its injector sets it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets only mApi, the same as the last step of injectMembers, leaving the presenter untouched.
   */
  public static void injectMApi(
      RoomGiftBangFragment instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
