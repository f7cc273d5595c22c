/*
 * Creates MyRewardGiftModel objects for the graph. create() wraps the given members injector in a
 * new factory. Each get() constructs a model and injects its fields before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyRewardGiftModel_Factory implements Factory<MyRewardGiftModel> {
  private final MembersInjector<MyRewardGiftModel> myRewardGiftModelMembersInjector;

  public MyRewardGiftModel_Factory(
      MembersInjector<MyRewardGiftModel> myRewardGiftModelMembersInjector) {
    this.myRewardGiftModelMembersInjector = myRewardGiftModelMembersInjector;
  }

  @Override
  public MyRewardGiftModel get() {
    MyRewardGiftModel instance = new MyRewardGiftModel();
    // The injector throws on null, and the instance built just above is never null.
    myRewardGiftModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyRewardGiftModel> create(
      MembersInjector<MyRewardGiftModel> myRewardGiftModelMembersInjector) {
    return new MyRewardGiftModel_Factory(myRewardGiftModelMembersInjector);
  }
}
