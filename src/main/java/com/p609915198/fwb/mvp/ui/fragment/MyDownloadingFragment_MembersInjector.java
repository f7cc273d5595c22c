/*
 * Dagger members injector for MyDownloadingFragment. It holds a presenter provider and, in
 * injectMembers, hands the fragment and that provider to the base fragment injector, which fills
 * the presenter field.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.fwb.mvp.presenter.MyDownloadingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class MyDownloadingFragment_MembersInjector
    implements MembersInjector<MyDownloadingFragment> {
  private final Provider<MyDownloadingPresenter> mPresenterProvider;

  public MyDownloadingFragment_MembersInjector(
      Provider<MyDownloadingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyDownloadingFragment> create(
      Provider<MyDownloadingPresenter> mPresenterProvider) {
    return new MyDownloadingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyDownloadingFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
