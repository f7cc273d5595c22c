/*
 * Fills ForgetPassword2Model.mApi from a Provider after the model is constructed. injectMembers
 * throws NullPointerException on a null instance and otherwise assigns the provider's Api. The
 * static injectMApi does the same assignment with a provider passed in by the caller. Each
 * injection asks the provider again.
 */
package com.p609915198.fwb.mvp.model;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPassword2Model_MembersInjector
    implements MembersInjector<ForgetPassword2Model> {
  private final Provider<Api> mApiProvider;

  public ForgetPassword2Model_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ForgetPassword2Model> create(Provider<Api> mApiProvider) {
    return new ForgetPassword2Model_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(ForgetPassword2Model instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  public static void injectMApi(ForgetPassword2Model instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
