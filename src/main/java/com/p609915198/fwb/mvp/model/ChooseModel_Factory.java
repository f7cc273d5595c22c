/*
 * Dagger factory for ChooseModel that constructs a new instance on every get() and completes it
 * with the stored members injector before returning.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChooseModel_Factory implements Factory<ChooseModel> {
  private final MembersInjector<ChooseModel> chooseModelMembersInjector;

  public ChooseModel_Factory(MembersInjector<ChooseModel> chooseModelMembersInjector) {
    this.chooseModelMembersInjector = chooseModelMembersInjector;
  }

  @Override
  public ChooseModel get() {
    ChooseModel instance = new ChooseModel();
    // Must come after construction, since the injector writes into the existing object.
    chooseModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChooseModel> create(MembersInjector<ChooseModel> chooseModelMembersInjector) {
    return new ChooseModel_Factory(chooseModelMembersInjector);
  }
}
