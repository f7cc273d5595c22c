/*
 * Supplies HotModel objects to the dependency graph; get() creates a fresh instance on each call
 * and passes it through the stored members injector before the model is returned.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HotModel_Factory implements Factory<HotModel> {
  private final MembersInjector<HotModel> hotModelMembersInjector;

  public HotModel_Factory(MembersInjector<HotModel> hotModelMembersInjector) {
    this.hotModelMembersInjector = hotModelMembersInjector;
  }

  @Override
  public HotModel get() {
    HotModel instance = new HotModel();
    hotModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HotModel> create(MembersInjector<HotModel> hotModelMembersInjector) {
    return new HotModel_Factory(hotModelMembersInjector);
  }
}
