/*
 * Supplies MyDownloadColumModel objects to the dependency graph; each get() call creates a new
 * instance, lets the stored members injector process it, and only then returns it, so callers
 * never receive an object that skipped that step.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyDownloadColumModel_Factory implements Factory<MyDownloadColumModel> {
  private final MembersInjector<MyDownloadColumModel> myDownloadColumModelMembersInjector;

  public MyDownloadColumModel_Factory(
      MembersInjector<MyDownloadColumModel> myDownloadColumModelMembersInjector) {
    this.myDownloadColumModelMembersInjector = myDownloadColumModelMembersInjector;
  }

  @Override
  public MyDownloadColumModel get() {
    MyDownloadColumModel instance = new MyDownloadColumModel();
    myDownloadColumModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyDownloadColumModel> create(
      MembersInjector<MyDownloadColumModel> myDownloadColumModelMembersInjector) {
    // Equivalent to calling the constructor with the same injector.
    return new MyDownloadColumModel_Factory(myDownloadColumModelMembersInjector);
  }
}
