/*
 * Supplies ListenModel objects to the dependency graph; get() makes a new instance per call, lets
 * the stored members injector process it, and returns it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListenModel_Factory implements Factory<ListenModel> {
  private final MembersInjector<ListenModel> listenModelMembersInjector;

  public ListenModel_Factory(MembersInjector<ListenModel> listenModelMembersInjector) {
    this.listenModelMembersInjector = listenModelMembersInjector;
  }

  @Override
  public ListenModel get() {
    ListenModel instance = new ListenModel();
    listenModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ListenModel> create(
      MembersInjector<ListenModel> listenModelMembersInjector) {
    // The static create builds a factory around the given injector, exactly as the constructor
    // does.
    return new ListenModel_Factory(listenModelMembersInjector);
  }
}
