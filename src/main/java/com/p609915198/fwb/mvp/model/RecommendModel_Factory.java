/*
 * Supplies RecommendModel objects: get() builds one with the no-argument constructor, then passes
 * it to the injector stored at construction so its @Inject fields are set before it is returned.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendModel_Factory implements Factory<RecommendModel> {
  private final MembersInjector<RecommendModel> recommendModelMembersInjector;

  public RecommendModel_Factory(MembersInjector<RecommendModel> recommendModelMembersInjector) {
    this.recommendModelMembersInjector = recommendModelMembersInjector;
  }

  @Override
  public RecommendModel get() {
    RecommendModel instance = new RecommendModel();
    // Skipping this step would hand out a model whose injected fields are still null.
    recommendModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RecommendModel> create(
      MembersInjector<RecommendModel> recommendModelMembersInjector) {
    return new RecommendModel_Factory(recommendModelMembersInjector);
  }
}
