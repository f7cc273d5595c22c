/*
 * Injects dependencies into a SortDaggerActivity. injectMembers throws NullPointerException for a
 * null instance, then hands the SortPresenter provider to the base activity's injectMPresenter.
 * The create factory and the constructor only keep the provider for later calls.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.fwb.mvp.presenter.SortPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortDaggerActivity_MembersInjector implements MembersInjector<SortDaggerActivity> {
  private final Provider<SortPresenter> mPresenterProvider;

  public SortDaggerActivity_MembersInjector(Provider<SortPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SortDaggerActivity> create(
      Provider<SortPresenter> mPresenterProvider) {
    return new SortDaggerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SortDaggerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
