/*
 * Builds ClassifyDetailModel for Dagger by constructing it and then applying the held members
 * injector, which sets the Api field that secondaryCategory relies on. Each get() returns a
 * separate instance.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassifyDetailModel_Factory implements Factory<ClassifyDetailModel> {
  private final MembersInjector<ClassifyDetailModel> classifyDetailModelMembersInjector;

  public ClassifyDetailModel_Factory(
      MembersInjector<ClassifyDetailModel> classifyDetailModelMembersInjector) {
    this.classifyDetailModelMembersInjector = classifyDetailModelMembersInjector;
  }

  @Override
  public ClassifyDetailModel get() {
    ClassifyDetailModel instance = new ClassifyDetailModel();
    // Skipping this would leave mApi null, making secondaryCategory fail on its first call.
    classifyDetailModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClassifyDetailModel> create(
      MembersInjector<ClassifyDetailModel> classifyDetailModelMembersInjector) {
    return new ClassifyDetailModel_Factory(classifyDetailModelMembersInjector);
  }
}
