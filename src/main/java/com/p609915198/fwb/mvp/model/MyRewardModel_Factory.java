/*
 * Hands out MyRewardModel objects. The factory keeps only the members injector given to create()
 * or the constructor. Every get() builds a fresh model and runs field injection on it, in that
 * order.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyRewardModel_Factory implements Factory<MyRewardModel> {
  private final MembersInjector<MyRewardModel> myRewardModelMembersInjector;

  public MyRewardModel_Factory(MembersInjector<MyRewardModel> myRewardModelMembersInjector) {
    this.myRewardModelMembersInjector = myRewardModelMembersInjector;
  }

  @Override
  public MyRewardModel get() {
    MyRewardModel instance = new MyRewardModel();
    // Skipping this call would return a model whose injected fields, including any inherited from
    // BaseModel, were never set.
    myRewardModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyRewardModel> create(
      MembersInjector<MyRewardModel> myRewardModelMembersInjector) {
    return new MyRewardModel_Factory(myRewardModelMembersInjector);
  }
}
