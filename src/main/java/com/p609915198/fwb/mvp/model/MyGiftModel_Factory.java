/*
 * Supplies MyGiftModel objects to the dependency graph. Each get() call builds a new instance with
 * the no-argument constructor, then passes it through the stored members injector so field
 * injection is done before the object is returned.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyGiftModel_Factory implements Factory<MyGiftModel> {
  private final MembersInjector<MyGiftModel> myGiftModelMembersInjector;

  public MyGiftModel_Factory(MembersInjector<MyGiftModel> myGiftModelMembersInjector) {
    this.myGiftModelMembersInjector = myGiftModelMembersInjector;
  }

  @Override
  public MyGiftModel get() {
    MyGiftModel instance = new MyGiftModel();
    // Injection has to follow construction because the injector fills fields on an object that
    // already exists.
    myGiftModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyGiftModel> create(MembersInjector<MyGiftModel> myGiftModelMembersInjector) {
    return new MyGiftModel_Factory(myGiftModelMembersInjector);
  }
}
