/*
 * Injects the voice activity's presenter. The stored provider and the activity go to the shared
 * base activity injector, which assigns mPresenter from that provider.
 */
package com.app.fwb.mvp.ui.activity;

import com.p609915198.basemodule.base.BaseDaggerActivity_MembersInjector;
import com.p609915198.fwb.mvp.presenter.VoicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceDaggerActivity_MembersInjector
    implements MembersInjector<VoiceDaggerActivity> {
  private final Provider<VoicePresenter> mPresenterProvider;

  public VoiceDaggerActivity_MembersInjector(Provider<VoicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Creates the injector around the provider; nothing is resolved at this point.
   */
  public static MembersInjector<VoiceDaggerActivity> create(
      Provider<VoicePresenter> mPresenterProvider) {
    return new VoiceDaggerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoiceDaggerActivity instance) {
    // Rejects a null activity with NullPointerException instead of passing it on to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDaggerActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
