/*
 * Supplies MyBuyModel objects to the dependency graph; get() builds a new instance on every call,
 * runs the stored members injector on it, and returns it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyBuyModel_Factory implements Factory<MyBuyModel> {
  private final MembersInjector<MyBuyModel> myBuyModelMembersInjector;

  public MyBuyModel_Factory(MembersInjector<MyBuyModel> myBuyModelMembersInjector) {
    this.myBuyModelMembersInjector = myBuyModelMembersInjector;
  }

  @Override
  public MyBuyModel get() {
    MyBuyModel instance = new MyBuyModel();
    myBuyModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyBuyModel> create(
      MembersInjector<MyBuyModel> myBuyModelMembersInjector) {
    return new MyBuyModel_Factory(myBuyModelMembersInjector);
  }
}
