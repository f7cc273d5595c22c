/*
 * Fills a ChangeBindPhone2DaggerActivity's injected members from two providers kept at
 * construction. The presenter goes through the base activity's injector and mApi is assigned
 * directly, with a fresh get() from each provider on every injectMembers call.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.basemodule.net.Api;
import com.p609915198.fwb.mvp.presenter.ChangeBindPhone2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeBindPhone2DaggerActivity_MembersInjector
    implements MembersInjector<ChangeBindPhone2DaggerActivity> {
  private final Provider<ChangeBindPhone2Presenter> mPresenterProvider;

  private final Provider<Api> mApiProvider;

  public ChangeBindPhone2DaggerActivity_MembersInjector(
      Provider<ChangeBindPhone2Presenter> mPresenterProvider, Provider<Api> mApiProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mApiProvider = mApiProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the two providers.
   */
  public static MembersInjector<ChangeBindPhone2DaggerActivity> create(
      Provider<ChangeBindPhone2Presenter> mPresenterProvider, Provider<Api> mApiProvider) {
    return new ChangeBindPhone2DaggerActivity_MembersInjector(mPresenterProvider, mApiProvider);
  }

  @Override
  public void injectMembers(ChangeBindPhone2DaggerActivity instance) {
    // Rejects a null activity before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mApi = mApiProvider.get();
  }
}
