/*
 * Injects a SetPasswordDaggerActivity's presenter, its only dependency here, by passing the stored
 * provider to the base activity's shared injector.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.fwb.mvp.presenter.SetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordDaggerActivity_MembersInjector implements MembersInjector<SetPasswordDaggerActivity> {
  /**
   * Stored at construction; every injectMembers call hands this same provider to the base helper.
   */
  private final Provider<SetPasswordPresenter> mPresenterProvider;

  public SetPasswordDaggerActivity_MembersInjector(
      Provider<SetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPasswordDaggerActivity> create(
      Provider<SetPasswordPresenter> mPresenterProvider) {
    return new SetPasswordDaggerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordDaggerActivity instance) {
    // Rejects a null activity with NullPointerException before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
