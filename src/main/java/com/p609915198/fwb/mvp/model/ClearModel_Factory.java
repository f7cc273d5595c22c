/*
 * Supplies ClearModel objects to the injector. get makes a new instance with the no-argument
 * constructor and passes it to the stored MembersInjector, so any injected fields are set before
 * it is returned. Each call yields a fresh object.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClearModel_Factory implements Factory<ClearModel> {
  private final MembersInjector<ClearModel> clearModelMembersInjector;

  public ClearModel_Factory(MembersInjector<ClearModel> clearModelMembersInjector) {
    this.clearModelMembersInjector = clearModelMembersInjector;
  }

  @Override
  public ClearModel get() {
    ClearModel instance = new ClearModel();
    clearModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClearModel> create(MembersInjector<ClearModel> clearModelMembersInjector) {
    return new ClearModel_Factory(clearModelMembersInjector);
  }
}
