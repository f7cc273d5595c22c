/*
 * Injects a ChangeBindPhoneDaggerActivity from two stored providers. The presenter is set through
 * the base activity's injector, then mApi directly from its provider. Nothing is read from the
 * providers until injectMembers is called, and each call reads both again.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.ChangeBindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBindPhoneDaggerActivity_MembersInjector
    implements MembersInjector<ChangeBindPhoneDaggerActivity> {
  private final Provider<ChangeBindPhonePresenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public ChangeBindPhoneDaggerActivity_MembersInjector(
      Provider<ChangeBindPhonePresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  /**
   * Static factory; it only wraps the constructor.
   */
  public static MembersInjector<ChangeBindPhoneDaggerActivity> create(
      Provider<ChangeBindPhonePresenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new ChangeBindPhoneDaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(ChangeBindPhoneDaggerActivity instance) {
    // A null activity throws before the presenter or mApi is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }
}
