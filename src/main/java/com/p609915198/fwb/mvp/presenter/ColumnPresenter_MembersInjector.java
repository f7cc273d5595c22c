/*
 * Fills the mApi field of a ColumnPresenter from a Provider<Api>; injectMembers checks for a null
 * presenter first, while the static injectMApi assigns directly.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColumnPresenter_MembersInjector
    implements MembersInjector<ColumnPresenter> {
  private final Provider<Api> mApiProvider;

  public ColumnPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ColumnPresenter> create(Provider<Api> mApiProvider) {
    return new ColumnPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ColumnPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on every injection, so the Api each presenter receives is whatever
    // the provider returns at that moment.
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(ColumnPresenter instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
