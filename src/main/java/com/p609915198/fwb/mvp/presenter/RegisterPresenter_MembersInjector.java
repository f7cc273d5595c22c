/*
 * Dagger members injector for RegisterPresenter. It sets the presenter's package-visible mApi
 * field from the stored Api provider, and the factory runs it right after construction, before
 * sendMsg can use it.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<Api> mApiProvider;

  public RegisterPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RegisterPresenter> create(Provider<Api> mApiProvider) {
    return new RegisterPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  /**
   * Static form of the same assignment with no null check, so a null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectMApi(RegisterPresenter instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
