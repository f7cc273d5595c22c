/*
 * Supplies TestModel objects: get() creates a new model on every call and runs the stored members
 * injector on it before return.
 */
package com.p609915198.fwb.mvp.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TestModel_Factory implements Factory<TestModel> {
  private final MembersInjector<TestModel> testModelMembersInjector;

  public TestModel_Factory(MembersInjector<TestModel> testModelMembersInjector) {
    this.testModelMembersInjector = testModelMembersInjector;
  }

  @Override
  public TestModel get() {
    TestModel instance = new TestModel();
    // Runs after the constructor so that any injected fields are set before callers receive the
    // model.
    testModelMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TestModel> create(
      MembersInjector<TestModel> testModelMembersInjector) {
    return new TestModel_Factory(testModelMembersInjector);
  }
}
