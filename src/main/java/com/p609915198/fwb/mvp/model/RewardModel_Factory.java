/*
 * Supplies RewardModel objects: get() makes a fresh model with the no-argument constructor and
 * runs the stored injector on it before return.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RewardModel_Factory implements Factory<RewardModel> {
  private final MembersInjector<RewardModel> rewardModelMembersInjector;

  public RewardModel_Factory(MembersInjector<RewardModel> rewardModelMembersInjector) {
    this.rewardModelMembersInjector = rewardModelMembersInjector;
  }

  @Override
  public RewardModel get() {
    RewardModel instance = new RewardModel();
    // Runs after construction so that any injected fields are set before a caller sees the model.
    rewardModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RewardModel> create(
      MembersInjector<RewardModel> rewardModelMembersInjector) {
    return new RewardModel_Factory(rewardModelMembersInjector);
  }
}
