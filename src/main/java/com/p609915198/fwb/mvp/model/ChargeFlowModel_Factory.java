/*
 * Creates ChargeFlowModel for Dagger: each get() call builds one model, runs the members injector
 * supplied at creation over it, and returns it uncached.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChargeFlowModel_Factory implements Factory<ChargeFlowModel> {
  private final MembersInjector<ChargeFlowModel> chargeFlowModelMembersInjector;

  public ChargeFlowModel_Factory(MembersInjector<ChargeFlowModel> chargeFlowModelMembersInjector) {
    this.chargeFlowModelMembersInjector = chargeFlowModelMembersInjector;
  }

  @Override
  public ChargeFlowModel get() {
    ChargeFlowModel instance = new ChargeFlowModel();
    // Runs after construction so any injected fields are set before the model is handed out.
    chargeFlowModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChargeFlowModel> create(
      MembersInjector<ChargeFlowModel> chargeFlowModelMembersInjector) {
    return new ChargeFlowModel_Factory(chargeFlowModelMembersInjector);
  }
}
