/*
 * Dagger factory for the Interceptor binding; it keeps nothing but the module, so each get() asks
 * the module anew.
 */
package com.p609915198.basemodule.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  public ApiModule_ProvideInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(ApiModule module) {
    return new ApiModule_ProvideInterceptorFactory(module);
  }

  // Bypasses the null check that get() applies.
  public static Interceptor proxyProvideInterceptor(ApiModule instance) {
    return instance.provideInterceptor();
  }
}
