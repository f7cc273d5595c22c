/*
 * Fills the presenter field of a HostFragment through Dagger. The constructor and create only keep
 * the provider. Each injectMembers call first rejects a null fragment, then passes the provider to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the presenter field.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.fwb.mvp.presenter.HostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HostFragment_MembersInjector implements MembersInjector<HostFragment> {
  private final Provider<HostPresenter> mPresenterProvider;

  public HostFragment_MembersInjector(Provider<HostPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HostFragment> create(
      Provider<HostPresenter> mPresenterProvider) {
    return new HostFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HostFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
