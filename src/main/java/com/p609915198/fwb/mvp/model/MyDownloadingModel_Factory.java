/*
 * Supplies MyDownloadingModel objects to the dependency graph; get() creates a new instance on
 * each call and runs the stored members injector on it before handing it back.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyDownloadingModel_Factory implements Factory<MyDownloadingModel> {
  private final MembersInjector<MyDownloadingModel> myDownloadingModelMembersInjector;

  public MyDownloadingModel_Factory(
      MembersInjector<MyDownloadingModel> myDownloadingModelMembersInjector) {
    this.myDownloadingModelMembersInjector = myDownloadingModelMembersInjector;
  }

  @Override
  public MyDownloadingModel get() {
    MyDownloadingModel instance = new MyDownloadingModel();
    // The injector works on an object that already exists, so this step has to come after
    // construction and before the return.
    myDownloadingModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyDownloadingModel> create(
      MembersInjector<MyDownloadingModel> myDownloadingModelMembersInjector) {
    return new MyDownloadingModel_Factory(myDownloadingModelMembersInjector);
  }
}
