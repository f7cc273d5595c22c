/*
 * Supplies ListDownloadModel objects to the dependency graph by constructing a new instance on
 * every get() call and passing it to the members injector before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListDownloadModel_Factory implements Factory<ListDownloadModel> {
  private final MembersInjector<ListDownloadModel> listDownloadModelMembersInjector;

  public ListDownloadModel_Factory(
      MembersInjector<ListDownloadModel> listDownloadModelMembersInjector) {
    this.listDownloadModelMembersInjector = listDownloadModelMembersInjector;
  }

  @Override
  public ListDownloadModel get() {
    ListDownloadModel instance = new ListDownloadModel();
    // Construction must come first, since injection writes into an object that already exists.
    listDownloadModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ListDownloadModel> create(
      MembersInjector<ListDownloadModel> listDownloadModelMembersInjector) {
    return new ListDownloadModel_Factory(listDownloadModelMembersInjector);
  }
}
