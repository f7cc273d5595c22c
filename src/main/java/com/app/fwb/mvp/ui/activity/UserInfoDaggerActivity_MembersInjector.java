/*
 * Fills a UserInfoDaggerActivity's presenter through the shared base-activity injector and its Api
 * field directly from the matching providers.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoDaggerActivity_MembersInjector implements MembersInjector<UserInfoDaggerActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public UserInfoDaggerActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider,
      Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<UserInfoDaggerActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new UserInfoDaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(UserInfoDaggerActivity instance) {
    // A null target fails at once with a clear message instead of later inside a helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter lives in the base class, so its shared injector sets it.
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // get() runs on every injection, so whether instances share one Api depends on the provider's
    // scope.
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets only mApi, leaving the presenter untouched.
   */
  public static void injectMApi(UserInfoDaggerActivity instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
