/*
 * Dagger Factory that builds a VoiceModel on each get() call by running its no-argument
 * constructor and then handing the new object to the stored MembersInjector.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VoiceModel_Factory implements Factory<VoiceModel> {
  private final MembersInjector<VoiceModel> voiceModelMembersInjector;

  public VoiceModel_Factory(MembersInjector<VoiceModel> voiceModelMembersInjector) {
    this.voiceModelMembersInjector = voiceModelMembersInjector;
  }

  @Override
  public VoiceModel get() {
    VoiceModel instance = new VoiceModel();
    // Members are injected only after construction, so injected fields are still unset while the
    // constructor runs.
    voiceModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VoiceModel> create(MembersInjector<VoiceModel> voiceModelMembersInjector) {
    return new VoiceModel_Factory(voiceModelMembersInjector);
  }
}
