/*
 * Sets the api field of a ClassifyPresenter from a Provider<Api>; ClassifyPresenter_Factory calls
 * this after it constructs the presenter.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyPresenter_MembersInjector
    implements MembersInjector<ClassifyPresenter> {
  private final Provider<Api> apiProvider;

  public ClassifyPresenter_MembersInjector(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ClassifyPresenter> create(Provider<Api> apiProvider) {
    return new ClassifyPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ClassifyPresenter instance) {
    // Fails fast with an explicit message, while the static injectApi below has no such check and
    // would throw a plain NullPointerException at the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }

  public static void injectApi(ClassifyPresenter instance, Provider<Api> apiProvider) {
    instance.api = apiProvider.get();
  }
}
