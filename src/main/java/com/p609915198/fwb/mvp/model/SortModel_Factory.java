/*
 * Supplies SortModel objects: get() makes a fresh model each call and runs the stored injector on
 * it before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SortModel_Factory implements Factory<SortModel> {
  private final MembersInjector<SortModel> sortModelMembersInjector;

  public SortModel_Factory(MembersInjector<SortModel> sortModelMembersInjector) {
    this.sortModelMembersInjector = sortModelMembersInjector;
  }

  @Override
  public SortModel get() {
    SortModel instance = new SortModel();
    // Must come after construction, because the injector only sets fields on an existing object.
    sortModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SortModel> create(
      MembersInjector<SortModel> sortModelMembersInjector) {
    return new SortModel_Factory(sortModelMembersInjector);
  }
}
