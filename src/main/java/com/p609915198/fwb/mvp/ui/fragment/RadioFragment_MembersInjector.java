/*
 * Injects only the presenter into a RadioFragment, delegating to the shared base-fragment
 * injector. injectMembers throws on a null fragment. On each call it asks the provider captured at
 * construction for a presenter.
 */
package com.p609915198.fwb.mvp.ui.fragment;

import com.p609915198.basemodule.base.BaseFragment_MembersInjector;
import com.p609915198.fwb.mvp.presenter.RadioPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioFragment_MembersInjector implements MembersInjector<RadioFragment> {
  private final Provider<RadioPresenter> mPresenterProvider;

  public RadioFragment_MembersInjector(Provider<RadioPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RadioFragment> create(
      Provider<RadioPresenter> mPresenterProvider) {
    return new RadioFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RadioFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only member set, matching the fragment's lack of other injected fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
