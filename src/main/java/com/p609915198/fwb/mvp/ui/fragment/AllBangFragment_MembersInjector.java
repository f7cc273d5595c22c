/*
 * Fills the presenter field of an AllBangFragment through Dagger. The constructor and create only
 * keep the provider. Each injectMembers call first rejects a null fragment, then passes the
 * provider to BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.fwb.mvp.presenter.AllBangPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBangFragment_MembersInjector implements MembersInjector<AllBangFragment> {
  private final Provider<AllBangPresenter> mPresenterProvider;

  public AllBangFragment_MembersInjector(Provider<AllBangPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllBangFragment> create(
      Provider<AllBangPresenter> mPresenterProvider) {
    return new AllBangFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllBangFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
