/*
 * Provides MyReceiveRewardModel objects on request. The constructor stores the members injector
 * that create() passes in, and each get() call makes a new model, runs that injector over it and
 * returns it. Scoping, if any, is left to whatever wraps this factory.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyReceiveRewardModel_Factory implements Factory<MyReceiveRewardModel> {
  private final MembersInjector<MyReceiveRewardModel> myReceiveRewardModelMembersInjector;

  public MyReceiveRewardModel_Factory(
      MembersInjector<MyReceiveRewardModel> myReceiveRewardModelMembersInjector) {
    this.myReceiveRewardModelMembersInjector = myReceiveRewardModelMembersInjector;
  }

  @Override
  public MyReceiveRewardModel get() {
    MyReceiveRewardModel instance = new MyReceiveRewardModel();
    // Every call repeats this step, so two get() calls give two separate, fully injected objects.
    myReceiveRewardModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyReceiveRewardModel> create(
      MembersInjector<MyReceiveRewardModel> myReceiveRewardModelMembersInjector) {
    return new MyReceiveRewardModel_Factory(myReceiveRewardModelMembersInjector);
  }
}
