/*
 * Supplies MyWalletModel objects. The factory holds one members injector. Each get() constructs a
 * model, fills its injected fields through that injector and returns it, creating a new object
 * every time.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyWalletModel_Factory implements Factory<MyWalletModel> {
  private final MembersInjector<MyWalletModel> myWalletModelMembersInjector;

  public MyWalletModel_Factory(MembersInjector<MyWalletModel> myWalletModelMembersInjector) {
    this.myWalletModelMembersInjector = myWalletModelMembersInjector;
  }

  @Override
  public MyWalletModel get() {
    MyWalletModel instance = new MyWalletModel();
    myWalletModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyWalletModel> create(
      MembersInjector<MyWalletModel> myWalletModelMembersInjector) {
    return new MyWalletModel_Factory(myWalletModelMembersInjector);
  }
}
