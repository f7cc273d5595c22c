/*
 * Supplies MyDownloadModel objects to the dependency graph; get() constructs a fresh model per
 * call and passes it to the stored members injector before returning it, so no instance is reused
 * between calls.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyDownloadModel_Factory implements Factory<MyDownloadModel> {
  private final MembersInjector<MyDownloadModel> myDownloadModelMembersInjector;

  public MyDownloadModel_Factory(MembersInjector<MyDownloadModel> myDownloadModelMembersInjector) {
    this.myDownloadModelMembersInjector = myDownloadModelMembersInjector;
  }

  @Override
  public MyDownloadModel get() {
    MyDownloadModel instance = new MyDownloadModel();
    myDownloadModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyDownloadModel> create(
      MembersInjector<MyDownloadModel> myDownloadModelMembersInjector) {
    return new MyDownloadModel_Factory(myDownloadModelMembersInjector);
  }
}
