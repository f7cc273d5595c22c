/*
 * Fills a RecommendFragment's presenter by handing the fragment and mPresenterProvider to
 * BaseFragment_MembersInjector.injectMPresenter, after checking that the fragment is not null.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.fwb.mvp.presenter.RecommendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter; RecommendFragment declares no injected field of its own.
 */
public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<RecommendPresenter> mPresenterProvider;

  public RecommendFragment_MembersInjector(Provider<RecommendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendFragment> create(
      Provider<RecommendPresenter> mPresenterProvider) {
    return new RecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    // A null instance fails at once with NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a presenter, so when get() runs is up to
    // injectMPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
