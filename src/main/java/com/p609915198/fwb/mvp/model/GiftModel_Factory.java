/*
 * Creates GiftModel objects. get constructs a new model, then lets the stored MembersInjector set
 * its injected fields before returning it. Each call gives a separate instance. create is a static
 * form of the constructor.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GiftModel_Factory implements Factory<GiftModel> {
  private final MembersInjector<GiftModel> giftModelMembersInjector;

  public GiftModel_Factory(MembersInjector<GiftModel> giftModelMembersInjector) {
    this.giftModelMembersInjector = giftModelMembersInjector;
  }

  @Override
  public GiftModel get() {
    GiftModel instance = new GiftModel();
    giftModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GiftModel> create(MembersInjector<GiftModel> giftModelMembersInjector) {
    return new GiftModel_Factory(giftModelMembersInjector);
  }
}
