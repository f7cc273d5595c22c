/*
 * Supplies MainModel objects to the dependency graph; each get() call creates a new instance and
 * passes it to the stored members injector before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainModel_Factory implements Factory<MainModel> {
  private final MembersInjector<MainModel> mainModelMembersInjector;

  public MainModel_Factory(MembersInjector<MainModel> mainModelMembersInjector) {
    this.mainModelMembersInjector = mainModelMembersInjector;
  }

  @Override
  public MainModel get() {
    MainModel instance = new MainModel();
    mainModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainModel> create(MembersInjector<MainModel> mainModelMembersInjector) {
    return new MainModel_Factory(mainModelMembersInjector);
  }
}
