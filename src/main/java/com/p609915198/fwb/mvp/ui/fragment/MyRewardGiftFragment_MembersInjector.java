/*
 * Fills a MyRewardGiftFragment's injected fields from two providers kept since construction.
 * injectMembers throws on a null fragment, sets the presenter through the shared base-fragment
 * injector, then assigns mApi. Each injection asks both providers for a value, so whether
 * fragments share a presenter or Api depends on the providers' scoping.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.MyRewardGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRewardGiftFragment_MembersInjector implements MembersInjector<MyRewardGiftFragment> {
  private final Provider<MyRewardGiftPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public MyRewardGiftFragment_MembersInjector(Provider<MyRewardGiftPresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyRewardGiftFragment> create(
      Provider<MyRewardGiftPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new MyRewardGiftFragment_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(MyRewardGiftFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes first; mApi must be set before the fragment's initData issues its
    // request.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets only mApi and skips the null check that injectMembers performs.
   */
  public static void injectMApi(MyRewardGiftFragment instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
