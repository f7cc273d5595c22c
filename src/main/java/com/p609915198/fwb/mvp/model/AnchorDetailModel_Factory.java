/*
 * Dagger factory for AnchorDetailModel: get() constructs the model and then applies its members
 * injector, which is where the Api field gets filled. A new model results from each call.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AnchorDetailModel_Factory implements Factory<AnchorDetailModel> {
  private final MembersInjector<AnchorDetailModel> anchorDetailModelMembersInjector;

  public AnchorDetailModel_Factory(
      MembersInjector<AnchorDetailModel> anchorDetailModelMembersInjector) {
    this.anchorDetailModelMembersInjector = anchorDetailModelMembersInjector;
  }

  @Override
  public AnchorDetailModel get() {
    AnchorDetailModel instance = new AnchorDetailModel();
    // Cannot be skipped: without this step mApi stays null and anchorDetail would throw.
    anchorDetailModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AnchorDetailModel> create(
      MembersInjector<AnchorDetailModel> anchorDetailModelMembersInjector) {
    return new AnchorDetailModel_Factory(anchorDetailModelMembersInjector);
  }
}
