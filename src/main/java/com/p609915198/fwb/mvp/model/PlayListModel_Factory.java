/*
 * Creates PlayListModel objects. Each get() builds a new model and lets the stored members
 * injector assign mApi before returning it, so audioList has its Api ready.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PlayListModel_Factory implements Factory<PlayListModel> {
  private final MembersInjector<PlayListModel> playListModelMembersInjector;

  public PlayListModel_Factory(MembersInjector<PlayListModel> playListModelMembersInjector) {
    this.playListModelMembersInjector = playListModelMembersInjector;
  }

  @Override
  public PlayListModel get() {
    PlayListModel instance = new PlayListModel();
    playListModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayListModel> create(
      MembersInjector<PlayListModel> playListModelMembersInjector) {
    return new PlayListModel_Factory(playListModelMembersInjector);
  }
}
