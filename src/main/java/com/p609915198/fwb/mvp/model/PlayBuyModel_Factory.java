/*
 * Hands out PlayBuyModel objects. create() wraps the given members injector in a new factory.
 * get() builds a fresh model, injects its fields and returns it, in that fixed order.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PlayBuyModel_Factory implements Factory<PlayBuyModel> {
  private final MembersInjector<PlayBuyModel> playBuyModelMembersInjector;

  public PlayBuyModel_Factory(MembersInjector<PlayBuyModel> playBuyModelMembersInjector) {
    this.playBuyModelMembersInjector = playBuyModelMembersInjector;
  }

  @Override
  public PlayBuyModel get() {
    PlayBuyModel instance = new PlayBuyModel();
    playBuyModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PlayBuyModel> create(
      MembersInjector<PlayBuyModel> playBuyModelMembersInjector) {
    return new PlayBuyModel_Factory(playBuyModelMembersInjector);
  }
}
