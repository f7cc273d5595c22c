/*
 * Injects only the presenter into a QualityFragment, through the shared base-fragment injector.
 * injectMembers throws on a null fragment. It asks the provider given at construction for a value
 * on each call.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.fwb.mvp.presenter.QualityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QualityFragment_MembersInjector implements MembersInjector<QualityFragment> {
  private final Provider<QualityPresenter> mPresenterProvider;

  public QualityFragment_MembersInjector(Provider<QualityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QualityFragment> create(
      Provider<QualityPresenter> mPresenterProvider) {
    return new QualityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QualityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only injected member; the fragment declares no other @Inject field
    // here.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
