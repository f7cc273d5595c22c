/*
 * Supplies MyDownloadColumDetailModel objects to the dependency graph. The factory keeps one
 * members injector, given at construction or through the static create, and each get() call builds
 * a new model with the no-argument constructor and passes it to that injector before returning it.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyDownloadColumDetailModel_Factory
    implements Factory<MyDownloadColumDetailModel> {
  private final MembersInjector<MyDownloadColumDetailModel>
      myDownloadColumDetailModelMembersInjector;

  public MyDownloadColumDetailModel_Factory(
      MembersInjector<MyDownloadColumDetailModel> myDownloadColumDetailModelMembersInjector) {
    this.myDownloadColumDetailModelMembersInjector = myDownloadColumDetailModelMembersInjector;
  }

  @Override
  public MyDownloadColumDetailModel get() {
    MyDownloadColumDetailModel instance = new MyDownloadColumDetailModel();
    // Injection must follow construction, because the injector fills an object that already
    // exists.
    myDownloadColumDetailModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyDownloadColumDetailModel> create(
      MembersInjector<MyDownloadColumDetailModel> myDownloadColumDetailModelMembersInjector) {
    return new MyDownloadColumDetailModel_Factory(myDownloadColumDetailModelMembersInjector);
  }
}
