/*
 * Supplies ColumnModel objects. get constructs one, then hands it to the MembersInjector passed to
 * the constructor, so the model's injected fields are filled before the caller sees it. Every call
 * to get returns a new instance. create is a static shortcut for the constructor.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ColumnModel_Factory implements Factory<ColumnModel> {
  private final MembersInjector<ColumnModel> columnModelMembersInjector;

  public ColumnModel_Factory(MembersInjector<ColumnModel> columnModelMembersInjector) {
    this.columnModelMembersInjector = columnModelMembersInjector;
  }

  @Override
  public ColumnModel get() {
    ColumnModel instance = new ColumnModel();
    columnModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ColumnModel> create(MembersInjector<ColumnModel> columnModelMembersInjector) {
    return new ColumnModel_Factory(columnModelMembersInjector);
  }
}
