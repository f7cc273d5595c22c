/*
 * Implements Dagger's Factory for VoicePresenter. get constructs the presenter from the model and
 * view providers, then runs the members injector on it before returning. The static create builds
 * a factory from the three dependencies.
 */
package com.p609915198.fwb.mvp.presenter;

import com.p609915198.fwb.mvp.contract.VoiceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VoicePresenter_Factory implements Factory<VoicePresenter> {
  /**
   * Applied to every instance after construction.
   */
  private final MembersInjector<VoicePresenter> voicePresenterMembersInjector;
  private final Provider<VoiceContract.Model> modelProvider;
  private final Provider<VoiceContract.View> rootViewProvider;

  public VoicePresenter_Factory(
      MembersInjector<VoicePresenter> voicePresenterMembersInjector,
      Provider<VoiceContract.Model> modelProvider,
      Provider<VoiceContract.View> rootViewProvider) {
    this.voicePresenterMembersInjector = voicePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public VoicePresenter get() {
    // Each call asks both providers anew and returns a separate presenter; nothing is cached.
    VoicePresenter instance = new VoicePresenter(modelProvider.get(), rootViewProvider.get());
    // Must run after the constructor, since it needs the built instance.
    voicePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VoicePresenter> create(
      MembersInjector<VoicePresenter> voicePresenterMembersInjector,
      Provider<VoiceContract.Model> modelProvider,
      Provider<VoiceContract.View> rootViewProvider) {
    // Only keeps the dependencies for later get calls.
    return new VoicePresenter_Factory(voicePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}
