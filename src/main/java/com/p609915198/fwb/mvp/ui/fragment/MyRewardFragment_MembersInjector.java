/*
 * Fills a MyRewardFragment's injected fields from two providers held since construction.
 * injectMembers rejects a null fragment, sets the presenter through the shared base-fragment
 * injector, then assigns mApi directly. Each call asks both providers for a value, so provider
 * scoping decides whether fragments share instances.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.MyRewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRewardFragment_MembersInjector implements MembersInjector<MyRewardFragment> {
  /**
   * Held for the injector's whole life and read again on every injectMembers call.
   */
  private final Provider<MyRewardPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public MyRewardFragment_MembersInjector(Provider<MyRewardPresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyRewardFragment> create(
      Provider<MyRewardPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new MyRewardFragment_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(MyRewardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set before mApi, and neither step runs when the null check above throws.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets only mApi, with no null check on the fragment, unlike injectMembers.
   */
  public static void injectMApi(MyRewardFragment instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
