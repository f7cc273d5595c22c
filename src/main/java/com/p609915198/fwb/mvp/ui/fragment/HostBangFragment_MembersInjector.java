/*
 * Injects a HostBangFragment through Dagger from two providers, one for the presenter and one for
 * the Api. injectMembers first rejects a null fragment. It then passes the presenter provider to
 * the base fragment's injector and sets mApi from the Api provider. injectMApi does only the Api
 * step.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.HostBangPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HostBangFragment_MembersInjector implements MembersInjector<HostBangFragment> {
  private final Provider<HostBangPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public HostBangFragment_MembersInjector(Provider<HostBangPresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HostBangFragment> create(
      Provider<HostBangPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new HostBangFragment_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(HostBangFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each injection calls get() again, so whether the fragments share one Api instance depends on
    // the provider's scope.
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets only mApi and leaves the presenter alone; unlike injectMembers, it does not check for a
   * null instance first.
   */
  public static void injectMApi(HostBangFragment instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
