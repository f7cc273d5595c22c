/*
 * Creates NameModel objects for the graph. Each get() calls the empty constructor, then uses the
 * stored members injector to set mApi, so the Api field is ready before setName can be called.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NameModel_Factory implements Factory<NameModel> {
  private final MembersInjector<NameModel> nameModelMembersInjector;

  public NameModel_Factory(MembersInjector<NameModel> nameModelMembersInjector) {
    this.nameModelMembersInjector = nameModelMembersInjector;
  }

  @Override
  public NameModel get() {
    NameModel instance = new NameModel();
    nameModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NameModel> create(MembersInjector<NameModel> nameModelMembersInjector) {
    return new NameModel_Factory(nameModelMembersInjector);
  }
}
