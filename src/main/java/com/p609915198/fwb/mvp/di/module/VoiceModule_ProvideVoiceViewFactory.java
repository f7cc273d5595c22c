/*
 * Adapts VoiceModule.provideVoiceView() to the Dagger Factory interface so the VoiceContract.View
 * can be injected; create() only stores the module, and the work happens in get().
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.VoiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceModule_ProvideVoiceViewFactory implements Factory<VoiceContract.View> {
  private final VoiceModule module;

  public VoiceModule_ProvideVoiceViewFactory(VoiceModule module) {
    this.module = module;
  }

  @Override
  public VoiceContract.View get() {
    // Since VoiceModule returns its constructor argument, a null view surfaces here as a
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideVoiceView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VoiceContract.View> create(VoiceModule module) {
    return new VoiceModule_ProvideVoiceViewFactory(module);
  }

  /**
   * Proxies {@link VoiceModule#provideVoiceView()}.
   */
  public static VoiceContract.View proxyProvideVoiceView(VoiceModule instance) {
    return instance.provideVoiceView();
  }
}
