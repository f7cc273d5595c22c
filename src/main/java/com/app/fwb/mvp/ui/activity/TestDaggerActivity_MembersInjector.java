/*
 * Injects a TestDaggerActivity the same way as the sort screen. injectMembers throws
 * NullPointerException for a null activity, otherwise it passes the TestPresenter provider to the
 * base activity's injectMPresenter. create and the constructor just store the provider.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.fwb.mvp.presenter.TestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestDaggerActivity_MembersInjector implements MembersInjector<TestDaggerActivity> {
  private final Provider<TestPresenter> mPresenterProvider;

  public TestDaggerActivity_MembersInjector(Provider<TestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestDaggerActivity> create(
      Provider<TestPresenter> mPresenterProvider) {
    return new TestDaggerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestDaggerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
