/*
 * Supplies ListDeleteModel objects to the dependency graph. Each get() call constructs a new model
 * and hands it to the stored members injector, so any injection the injector performs is finished
 * before the caller receives the object.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListDeleteModel_Factory implements Factory<ListDeleteModel> {
  private final MembersInjector<ListDeleteModel> listDeleteModelMembersInjector;

  public ListDeleteModel_Factory(MembersInjector<ListDeleteModel> listDeleteModelMembersInjector) {
    this.listDeleteModelMembersInjector = listDeleteModelMembersInjector;
  }

  @Override
  public ListDeleteModel get() {
    ListDeleteModel instance = new ListDeleteModel();
    listDeleteModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ListDeleteModel> create(
      MembersInjector<ListDeleteModel> listDeleteModelMembersInjector) {
    return new ListDeleteModel_Factory(listDeleteModelMembersInjector);
  }
}
