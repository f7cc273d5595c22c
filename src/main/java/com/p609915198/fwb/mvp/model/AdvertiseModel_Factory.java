/*
 * Creates AdvertiseModel for Dagger. The members injector is fixed when the factory is built,
 * either directly or through create(), and each get() call yields a newly built, member-injected
 * model rather than a cached one.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AdvertiseModel_Factory implements Factory<AdvertiseModel> {
  private final MembersInjector<AdvertiseModel> advertiseModelMembersInjector;

  public AdvertiseModel_Factory(MembersInjector<AdvertiseModel> advertiseModelMembersInjector) {
    this.advertiseModelMembersInjector = advertiseModelMembersInjector;
  }

  @Override
  public AdvertiseModel get() {
    AdvertiseModel instance = new AdvertiseModel();
    // Must follow construction, because the injector needs a live instance to assign fields into.
    advertiseModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AdvertiseModel> create(
      MembersInjector<AdvertiseModel> advertiseModelMembersInjector) {
    return new AdvertiseModel_Factory(advertiseModelMembersInjector);
  }
}
