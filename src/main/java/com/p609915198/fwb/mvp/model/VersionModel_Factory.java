/*
 * Dagger Factory that builds a VersionModel on each get() call by running its no-argument
 * constructor and then passing the new object to the stored MembersInjector.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VersionModel_Factory implements Factory<VersionModel> {
  private final MembersInjector<VersionModel> versionModelMembersInjector;

  public VersionModel_Factory(MembersInjector<VersionModel> versionModelMembersInjector) {
    this.versionModelMembersInjector = versionModelMembersInjector;
  }

  @Override
  public VersionModel get() {
    VersionModel instance = new VersionModel();
    // Injection follows construction, so injected fields are still unset inside the constructor
    // body.
    versionModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VersionModel> create(MembersInjector<VersionModel> versionModelMembersInjector) {
    return new VersionModel_Factory(versionModelMembersInjector);
  }
}
