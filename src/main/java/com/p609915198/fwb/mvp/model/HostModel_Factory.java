/*
 * Supplies HostModel objects to the dependency graph; each get() call builds a new instance with
 * the no-argument constructor and passes it to the stored members injector before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HostModel_Factory implements Factory<HostModel> {
  private final MembersInjector<HostModel> hostModelMembersInjector;

  public HostModel_Factory(MembersInjector<HostModel> hostModelMembersInjector) {
    this.hostModelMembersInjector = hostModelMembersInjector;
  }

  @Override
  public HostModel get() {
    HostModel instance = new HostModel();
    // Injection comes after construction because the injector writes into an object that must
    // already exist.
    hostModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HostModel> create(MembersInjector<HostModel> hostModelMembersInjector) {
    return new HostModel_Factory(hostModelMembersInjector);
  }
}
