/*
 * Builds the TestContract.Model binding from a TestModel given by another Provider: get() pulls
 * one TestModel, hands it to TestModule.provideTestModel, and returns the result under the
 * contract type.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.TestContract;
import com.p609915198.fwb.mvp.model.TestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestModule_ProvideTestModelFactory implements Factory<TestContract.Model> {
  private final TestModule module;

  private final Provider<TestModel> modelProvider;

  public TestModule_ProvideTestModelFactory(TestModule module, Provider<TestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TestContract.Model get() {
    // The provider is asked before the module method runs, so any failure creating the TestModel
    // surfaces here; a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideTestModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.Model> create(TestModule module,
      Provider<TestModel> modelProvider) {
    return new TestModule_ProvideTestModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link TestModule#provideTestModel(TestModel)}.
   */
  public static TestContract.Model proxyProvideTestModel(TestModule instance, TestModel model) {
    return instance.provideTestModel(model);
  }
}
