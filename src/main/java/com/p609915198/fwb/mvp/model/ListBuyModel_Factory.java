/*
 * Supplies ListBuyModel objects to the dependency graph; get() builds a new instance on every call
 * and runs it through the stored members injector before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListBuyModel_Factory implements Factory<ListBuyModel> {
  private final MembersInjector<ListBuyModel> listBuyModelMembersInjector;

  public ListBuyModel_Factory(MembersInjector<ListBuyModel> listBuyModelMembersInjector) {
    this.listBuyModelMembersInjector = listBuyModelMembersInjector;
  }

  @Override
  public ListBuyModel get() {
    ListBuyModel instance = new ListBuyModel();
    listBuyModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ListBuyModel> create(
      MembersInjector<ListBuyModel> listBuyModelMembersInjector) {
    // This static method has the same effect as calling the constructor with the same injector.
    return new ListBuyModel_Factory(listBuyModelMembersInjector);
  }
}
