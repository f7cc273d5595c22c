/*
 * Dagger factory that hands out the result of ApiModule.provideClientBuilder; it stores only the
 * module and calls it again on every get().
 */
package com.p609915198.basemodule.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideClientBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    // A null builder is refused here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(ApiModule module) {
    return new ApiModule_ProvideClientBuilderFactory(module);
  }

  // Unchecked direct call for code that already holds the module.
  public static OkHttpClient.Builder proxyProvideClientBuilder(ApiModule instance) {
    return instance.provideClientBuilder();
  }
}
