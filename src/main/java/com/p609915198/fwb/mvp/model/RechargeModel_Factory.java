/*
 * Produces RechargeModel objects for the graph. create() and the constructor only keep the members
 * injector. Every get() makes a fresh model and injects it before returning, so each call gives a
 * separate object.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RechargeModel_Factory implements Factory<RechargeModel> {
  private final MembersInjector<RechargeModel> rechargeModelMembersInjector;

  public RechargeModel_Factory(MembersInjector<RechargeModel> rechargeModelMembersInjector) {
    this.rechargeModelMembersInjector = rechargeModelMembersInjector;
  }

  @Override
  public RechargeModel get() {
    RechargeModel instance = new RechargeModel();
    rechargeModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargeModel> create(
      MembersInjector<RechargeModel> rechargeModelMembersInjector) {
    return new RechargeModel_Factory(rechargeModelMembersInjector);
  }
}
