/*
 * Builds AnchorMoreModel for Dagger: no-argument construction followed by member injection through
 * the held injector, producing a new model per get() call. The injector step is what gives
 * anchorMore a non-null Api.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnchorMoreModel_Factory implements Factory<AnchorMoreModel> {
  private final MembersInjector<AnchorMoreModel> anchorMoreModelMembersInjector;

  public AnchorMoreModel_Factory(MembersInjector<AnchorMoreModel> anchorMoreModelMembersInjector) {
    this.anchorMoreModelMembersInjector = anchorMoreModelMembersInjector;
  }

  @Override
  public AnchorMoreModel get() {
    AnchorMoreModel instance = new AnchorMoreModel();
    // Order matters: the injector needs the constructed instance.
    anchorMoreModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AnchorMoreModel> create(
      MembersInjector<AnchorMoreModel> anchorMoreModelMembersInjector) {
    return new AnchorMoreModel_Factory(anchorMoreModelMembersInjector);
  }
}
