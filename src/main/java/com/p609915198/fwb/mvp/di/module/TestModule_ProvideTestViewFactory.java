/*
 * Adapts TestModule.provideTestView() to the Dagger Factory interface so the TestContract.View can
 * be injected; create() and the constructor both just keep the module.
 */
package com.p609915198.fwb.mvp.di.module;

import com.p609915198.fwb.mvp.contract.TestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestModule_ProvideTestViewFactory implements Factory<TestContract.View> {
  private final TestModule module;

  public TestModule_ProvideTestViewFactory(TestModule module) {
    this.module = module;
  }

  @Override
  public TestContract.View get() {
    return Preconditions.checkNotNull(module.provideTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestContract.View> create(TestModule module) {
    return new TestModule_ProvideTestViewFactory(module);
  }

  /**
   * Proxies {@link TestModule#provideTestView()}.
   */
  public static TestContract.View proxyProvideTestView(TestModule instance) {
    // Bypasses the null check that get() applies, passing back whatever the module holds.
    return instance.provideTestView();
  }
}
