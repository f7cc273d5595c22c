/*
 * Produces MySubscribeModel objects for the dependency graph. create() and the constructor only
 * store the members injector. get() builds a new model, injects its fields through that injector
 * and then returns it, so no half-built object escapes.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MySubscribeModel_Factory implements Factory<MySubscribeModel> {
  private final MembersInjector<MySubscribeModel> mySubscribeModelMembersInjector;

  public MySubscribeModel_Factory(MembersInjector<MySubscribeModel> mySubscribeModelMembersInjector) {
    this.mySubscribeModelMembersInjector = mySubscribeModelMembersInjector;
  }

  @Override
  public MySubscribeModel get() {
    MySubscribeModel instance = new MySubscribeModel();
    mySubscribeModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MySubscribeModel> create(
      MembersInjector<MySubscribeModel> mySubscribeModelMembersInjector) {
    return new MySubscribeModel_Factory(mySubscribeModelMembersInjector);
  }
}
