/*
 * Fills the injectable fields of a MyDownloadColumFragment from two providers. The presenter is
 * set through the base fragment's injector, and the Api goes into mApi.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.MyDownloadColumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownloadColumFragment_MembersInjector
    implements MembersInjector<MyDownloadColumFragment> {
  private final Provider<MyDownloadColumPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public MyDownloadColumFragment_MembersInjector(
      Provider<MyDownloadColumPresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MyDownloadColumFragment> create(
      Provider<MyDownloadColumPresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    return new MyDownloadColumFragment_MembersInjector(
        mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(MyDownloadColumFragment instance) {
    // A null instance fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected first through the base injector, then mApi. Each injection calls
    // get on its provider, so whether the instance is shared depends on how that provider is
    // scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets only mApi, for callers that inject the presenter some other way.
   */
  public static void injectMApi(MyDownloadColumFragment instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
