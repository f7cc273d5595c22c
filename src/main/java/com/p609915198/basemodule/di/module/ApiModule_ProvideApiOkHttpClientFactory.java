/*
 * Adapts ApiModule.provideApiOkHttpClient to Dagger's Provider interface. get() fetches a client
 * builder and an interceptor from the injected providers, passes them to the module and rejects a
 * null result. DaggerBaseComponent wraps this factory in DoubleCheck, so get() runs at most once
 * per component.
 */
package com.p609915198.basemodule.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<Interceptor> interceptProvider;

  public ApiModule_ProvideApiOkHttpClientFactory(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.interceptProvider = interceptProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks both providers again. If the module returns null, this throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideApiOkHttpClient(builderProvider.get(), interceptProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptProvider) {
    return new ApiModule_ProvideApiOkHttpClientFactory(module, builderProvider, interceptProvider);
  }

  public static OkHttpClient proxyProvideApiOkHttpClient(ApiModule instance,
      OkHttpClient.Builder builder, Interceptor intercept) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideApiOkHttpClient(builder, intercept);
  }
}
