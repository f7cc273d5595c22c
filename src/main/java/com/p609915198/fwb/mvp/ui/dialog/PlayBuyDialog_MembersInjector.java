/*
 * Dagger injector for PlayBuyDialog whose only work is setting the presenter. It delegates to the
 * BaseDaggerDialog injector, so the presenter field belongs to the base class and is taken from
 * the provider given at creation.
 */
package com.p609915198.fwb.mvp.ui.dialog;

import com.p609915198.basemodule.base.BaseDaggerDialog_MembersInjector;
import com.p609915198.fwb.mvp.presenter.PlayBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayBuyDialog_MembersInjector implements MembersInjector<PlayBuyDialog> {
  private final Provider<PlayBuyPresenter> mPresenterProvider;

  public PlayBuyDialog_MembersInjector(Provider<PlayBuyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayBuyDialog> create(Provider<PlayBuyPresenter> mPresenterProvider) {
    return new PlayBuyDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayBuyDialog instance) {
    // Rejects null up front with a clear message instead of failing inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerDialog_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
