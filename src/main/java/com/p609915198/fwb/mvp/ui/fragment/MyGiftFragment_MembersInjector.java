/*
 * Dagger members injector for MyGiftFragment, built from providers for its presenter and its Api.
 * injectMembers rejects a null fragment, lets the base fragment injector set the presenter, then
 * assigns mApi from the Api provider. injectMApi sets the Api field on its own.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.MyGiftPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MyGiftFragment_MembersInjector implements MembersInjector<MyGiftFragment> {
  private final Provider<MyGiftPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public MyGiftFragment_MembersInjector(
      Provider<MyGiftPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyGiftFragment> create(
      Provider<MyGiftPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new MyGiftFragment_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(MyGiftFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // mApi is package-private on the fragment, which this injector can assign because it shares
    // that package.
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(MyGiftFragment instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
