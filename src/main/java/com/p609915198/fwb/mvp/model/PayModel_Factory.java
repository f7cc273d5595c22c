/*
 * Provides PayModel objects. Each get() makes a new model and runs the stored members injector
 * over it before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayModel_Factory implements Factory<PayModel> {
  private final MembersInjector<PayModel> payModelMembersInjector;

  public PayModel_Factory(MembersInjector<PayModel> payModelMembersInjector) {
    this.payModelMembersInjector = payModelMembersInjector;
  }

  @Override
  public PayModel get() {
    PayModel instance = new PayModel();
    payModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PayModel> create(MembersInjector<PayModel> payModelMembersInjector) {
    return new PayModel_Factory(payModelMembersInjector);
  }
}
