/*
 * Fills a ListBuyDaggerActivity's injected fields from two providers: the presenter is handed to
 * the base activity's injector, and the Api field is assigned here from its own provider.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.ListBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListBuyDaggerActivity_MembersInjector implements MembersInjector<ListBuyDaggerActivity> {
  private final Provider<ListBuyPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public ListBuyDaggerActivity_MembersInjector(Provider<ListBuyPresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ListBuyDaggerActivity> create(
      Provider<ListBuyPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new ListBuyDaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(ListBuyDaggerActivity instance) {
    // Rejects a null instance before any provider is queried, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the presenter provider itself, not a value, and leaves the field assignment to the
    // base activity's injector.
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets only mApi, with no null check on the instance.
   */
  public static void injectMApi(ListBuyDaggerActivity instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
