/*
 * Fills the mApi field of an AlreadyBuyPresenter from a Provider<Api>. injectMembers is the path
 * the presenter's Factory takes after construction, while the static injectMApi sets the same
 * field from whatever provider is passed in.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlreadyBuyPresenter_MembersInjector
    implements MembersInjector<AlreadyBuyPresenter> {
  private final Provider<Api> mApiProvider;

  public AlreadyBuyPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AlreadyBuyPresenter> create(Provider<Api> mApiProvider) {
    return new AlreadyBuyPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AlreadyBuyPresenter instance) {
    // A null instance fails at once with a descriptive NullPointerException rather than at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  /**
   * This static variant has no null check, so a null instance fails at the field write with a
   * plain NullPointerException.
   */
  public static void injectMApi(AlreadyBuyPresenter instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
