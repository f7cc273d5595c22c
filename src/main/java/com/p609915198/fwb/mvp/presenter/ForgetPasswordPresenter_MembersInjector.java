/*
 * Fills the mApi field of an already built ForgetPasswordPresenter from a stored Api provider.
 * injectMembers is the path used after construction. injectMApi makes the same assignment using a
 * provider passed in on each call.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_MembersInjector
    implements MembersInjector<ForgetPasswordPresenter> {
  private final Provider<Api> mApiProvider;

  public ForgetPasswordPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ForgetPasswordPresenter> create(Provider<Api> mApiProvider) {
    return new ForgetPasswordPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordPresenter instance) {
    // A null instance is rejected with an explicit message before the field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(
      ForgetPasswordPresenter instance, Provider<Api> mApiProvider) {
    // Unlike injectMembers, this path makes no explicit null check on the instance.
    instance.mApi = mApiProvider.get();
  }
}
