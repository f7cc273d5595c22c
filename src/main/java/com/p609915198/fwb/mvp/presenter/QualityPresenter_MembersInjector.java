/*
 * Dagger members injector for QualityPresenter. It sets the presenter's package-visible mApi field
 * from the stored Api provider, and the factory runs it right after construction.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.basemodule.net.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualityPresenter_MembersInjector implements MembersInjector<QualityPresenter> {
  private final Provider<Api> mApiProvider;

  public QualityPresenter_MembersInjector(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<QualityPresenter> create(Provider<Api> mApiProvider) {
    return new QualityPresenter_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(QualityPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApi = mApiProvider.get();
  }

  /**
   * Static form of the same assignment with no null check, so a null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectMApi(QualityPresenter instance, Provider<Api> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }
}
