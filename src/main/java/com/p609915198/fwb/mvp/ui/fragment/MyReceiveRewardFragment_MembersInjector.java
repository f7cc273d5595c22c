/*
 * Dagger members injector for MyReceiveRewardFragment, built from providers for its presenter and
 * its Api. injectMembers throws NullPointerException on a null instance, delegates the presenter
 * to BaseFragment_MembersInjector.injectMPresenter, then assigns mApi. The static create wraps the
 * constructor, and injectMApi assigns the Api field alone from any given provider.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.MyReceiveRewardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MyReceiveRewardFragment_MembersInjector
    implements MembersInjector<MyReceiveRewardFragment> {
  private final Provider<MyReceiveRewardPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public MyReceiveRewardFragment_MembersInjector(
      Provider<MyReceiveRewardPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyReceiveRewardFragment> create(
      Provider<MyReceiveRewardPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new MyReceiveRewardFragment_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(MyReceiveRewardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // The presenter is set first and mApi second, each value taken from its provider at injection
    // time rather than storing the provider on the fragment.
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(MyReceiveRewardFragment instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
