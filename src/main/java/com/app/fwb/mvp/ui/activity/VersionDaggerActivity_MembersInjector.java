/*
 * Injects the version activity's presenter. The provider given at creation is passed, together
 * with the activity, to the base activity injector, which sets mPresenter.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.fwb.mvp.presenter.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionDaggerActivity_MembersInjector
    implements MembersInjector<VersionDaggerActivity> {
  private final Provider<VersionPresenter> mPresenterProvider;

  public VersionDaggerActivity_MembersInjector(Provider<VersionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the provider; no presenter is created until injectMembers runs.
   */
  public static MembersInjector<VersionDaggerActivity> create(
      Provider<VersionPresenter> mPresenterProvider) {
    return new VersionDaggerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionDaggerActivity instance) {
    // A null activity fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
