/*
 * Builds HostBangModel instances for the injector. get constructs the model, then runs the stored
 * MembersInjector on it so injected fields are filled before it returns. No instance is kept
 * between calls, so each call gets a new one. create is a static wrapper around the constructor.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HostBangModel_Factory implements Factory<HostBangModel> {
  private final MembersInjector<HostBangModel> hostBangModelMembersInjector;

  public HostBangModel_Factory(MembersInjector<HostBangModel> hostBangModelMembersInjector) {
    this.hostBangModelMembersInjector = hostBangModelMembersInjector;
  }

  @Override
  public HostBangModel get() {
    HostBangModel instance = new HostBangModel();
    hostBangModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<HostBangModel> create(
      MembersInjector<HostBangModel> hostBangModelMembersInjector) {
    return new HostBangModel_Factory(hostBangModelMembersInjector);
  }
}
