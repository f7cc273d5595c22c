/*
 * Injects a HotFragment by handing the presenter provider to the base fragment's injector, which
 * sets mPresenter.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.fwb.mvp.presenter.HotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotFragment_MembersInjector implements MembersInjector<HotFragment> {
  private final Provider<HotPresenter> mPresenterProvider;

  public HotFragment_MembersInjector(Provider<HotPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotFragment> create(Provider<HotPresenter> mPresenterProvider) {
    return new HotFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotFragment instance) {
    // A null target fails at once with a clear message rather than later inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
