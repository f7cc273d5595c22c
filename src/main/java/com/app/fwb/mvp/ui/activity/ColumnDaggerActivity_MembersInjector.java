/*
 * Fills a ColumnDaggerActivity's injected fields from two Providers given at construction. The
 * presenter is set through the base activity injector's helper, and mApi is set directly. Neither
 * create nor the constructor fetches anything; each call to injectMembers calls get once on each
 * provider.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.ColumnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnDaggerActivity_MembersInjector implements MembersInjector<ColumnDaggerActivity> {
  private final Provider<ColumnPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public ColumnDaggerActivity_MembersInjector(Provider<ColumnPresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ColumnDaggerActivity> create(
      Provider<ColumnPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new ColumnDaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(ColumnDaggerActivity instance) {
    // A null instance fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets only mApi, so a caller can inject that one field on its own; unlike injectMembers it does
   * no null check on the instance.
   */
  public static void injectMApi(ColumnDaggerActivity instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
