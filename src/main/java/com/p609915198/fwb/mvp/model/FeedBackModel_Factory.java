/*
 * Supplies FeedBackModel instances. get constructs a model, then lets the stored MembersInjector
 * fill its injected fields before handing it back, so callers never receive a half-built object.
 * Each call returns a fresh instance. create is a static alternative to the constructor.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedBackModel_Factory implements Factory<FeedBackModel> {
  private final MembersInjector<FeedBackModel> feedBackModelMembersInjector;

  public FeedBackModel_Factory(MembersInjector<FeedBackModel> feedBackModelMembersInjector) {
    this.feedBackModelMembersInjector = feedBackModelMembersInjector;
  }

  @Override
  public FeedBackModel get() {
    FeedBackModel instance = new FeedBackModel();
    feedBackModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedBackModel> create(
      MembersInjector<FeedBackModel> feedBackModelMembersInjector) {
    return new FeedBackModel_Factory(feedBackModelMembersInjector);
  }
}
