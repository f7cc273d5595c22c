/*
 * Factory that Dagger calls to obtain AllBangModel: it constructs the model, hands it to the
 * stored members injector, and returns it, creating a distinct instance on every get().
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllBangModel_Factory implements Factory<AllBangModel> {
  private final MembersInjector<AllBangModel> allBangModelMembersInjector;

  public AllBangModel_Factory(MembersInjector<AllBangModel> allBangModelMembersInjector) {
    this.allBangModelMembersInjector = allBangModelMembersInjector;
  }

  @Override
  public AllBangModel get() {
    AllBangModel instance = new AllBangModel();
    // Injects after the no-argument constructor returns, the only point at which a finished object
    // exists.
    allBangModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AllBangModel> create(
      MembersInjector<AllBangModel> allBangModelMembersInjector) {
    return new AllBangModel_Factory(allBangModelMembersInjector);
  }
}
