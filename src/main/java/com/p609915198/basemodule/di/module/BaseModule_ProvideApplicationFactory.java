/*
 * Dagger factory for the Application binding, delegating each get() to
 * BaseModule.provideApplication and refusing a null result with a NullPointerException.
 */
package com.p609915198.basemodule.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseModule_ProvideApplicationFactory implements Factory<Application> {
  private final BaseModule module;

  public BaseModule_ProvideApplicationFactory(BaseModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(BaseModule module) {
    return new BaseModule_ProvideApplicationFactory(module);
  }

  // Reaches the module directly, without the null check.
  public static Application proxyProvideApplication(BaseModule instance) {
    return instance.provideApplication();
  }
}
