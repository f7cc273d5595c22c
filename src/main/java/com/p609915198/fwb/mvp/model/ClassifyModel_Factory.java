/*
 * Dagger factory for ClassifyModel: get() creates an instance through the no-argument constructor,
 * passes it to the members injector supplied at creation, and returns it, yielding a fresh object
 * each time.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassifyModel_Factory implements Factory<ClassifyModel> {
  private final MembersInjector<ClassifyModel> classifyModelMembersInjector;

  public ClassifyModel_Factory(MembersInjector<ClassifyModel> classifyModelMembersInjector) {
    this.classifyModelMembersInjector = classifyModelMembersInjector;
  }

  @Override
  public ClassifyModel get() {
    ClassifyModel instance = new ClassifyModel();
    // Field injection can only run once an instance exists.
    classifyModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClassifyModel> create(
      MembersInjector<ClassifyModel> classifyModelMembersInjector) {
    return new ClassifyModel_Factory(classifyModelMembersInjector);
  }
}
