/*
 * Injects a NameDaggerActivity by handing it, together with the presenter provider fixed at
 * construction, to the base activity's injector on every injectMembers call.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.fwb.mvp.presenter.NamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameDaggerActivity_MembersInjector implements MembersInjector<NameDaggerActivity> {
  private final Provider<NamePresenter> mPresenterProvider;

  public NameDaggerActivity_MembersInjector(Provider<NamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NameDaggerActivity> create(Provider<NamePresenter> mPresenterProvider) {
    return new NameDaggerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NameDaggerActivity instance) {
    // A null instance fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
