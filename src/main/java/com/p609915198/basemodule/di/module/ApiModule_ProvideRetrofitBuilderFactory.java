/*
 * Dagger factory for the Retrofit.Builder binding; each get() calls
 * ApiModule.provideRetrofitBuilder again and holds no builder itself.
 */
package com.p609915198.basemodule.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideRetrofitBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    // A null builder is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(ApiModule module) {
    return new ApiModule_ProvideRetrofitBuilderFactory(module);
  }

  // Direct module call without the null check.
  public static Retrofit.Builder proxyProvideRetrofitBuilder(ApiModule instance) {
    return instance.provideRetrofitBuilder();
  }
}
