/*
 * Supplies PlayModel objects to the graph. Each get() call constructs a model and runs field
 * injection through the stored members injector before handing it out.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PlayModel_Factory implements Factory<PlayModel> {
  private final MembersInjector<PlayModel> playModelMembersInjector;

  public PlayModel_Factory(MembersInjector<PlayModel> playModelMembersInjector) {
    this.playModelMembersInjector = playModelMembersInjector;
  }

  @Override
  public PlayModel get() {
    PlayModel instance = new PlayModel();
    playModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayModel> create(MembersInjector<PlayModel> playModelMembersInjector) {
    return new PlayModel_Factory(playModelMembersInjector);
  }
}
