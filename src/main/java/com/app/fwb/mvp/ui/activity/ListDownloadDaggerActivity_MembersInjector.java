/*
 * Dagger members injector that fills a ListDownloadDaggerActivity's presenter and Api fields from
 * the two providers passed at construction. injectMembers rejects a null instance, passes the
 * presenter provider to the base activity's injector, then assigns mApi from its provider. The
 * static injectMApi performs only the Api assignment, for callers that inject that field by
 * itself.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.ListDownloadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListDownloadDaggerActivity_MembersInjector
    implements MembersInjector<ListDownloadDaggerActivity> {
  private final Provider<ListDownloadPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public ListDownloadDaggerActivity_MembersInjector(
      Provider<ListDownloadPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ListDownloadDaggerActivity> create(
      Provider<ListDownloadPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new ListDownloadDaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(ListDownloadDaggerActivity instance) {
    // The check runs before any provider is touched, so a null instance fails here and neither
    // provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance fails at the field access
   * instead.
   */
  public static void injectMApi(ListDownloadDaggerActivity instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
