/*
 * A Dagger members injector that fills in the activity's presenter from a Provider, handing the
 * assignment to the base activity's injector.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.fwb.mvp.presenter.ListDeletePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListDeleteDaggerActivity_MembersInjector implements MembersInjector<ListDeleteDaggerActivity> {
  private final Provider<ListDeletePresenter> mPresenterProvider;

  public ListDeleteDaggerActivity_MembersInjector(Provider<ListDeletePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListDeleteDaggerActivity> create(
      Provider<ListDeletePresenter> mPresenterProvider) {
    return new ListDeleteDaggerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListDeleteDaggerActivity instance) {
    // Rejects a null activity before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
