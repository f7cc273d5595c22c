/*
 * Wraps ApiModule.provideRetrofit as a Dagger Factory. get() takes a Retrofit.Builder and the
 * OkHttpClient from their providers and hands both to the module, so Retrofit is built over
 * whichever client that provider yields.
 */
package com.p609915198.basemodule.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Getting the client here runs the OkHttpClient factory chain if it has not run yet. A null
    // Retrofit fails with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(builderProvider.get(), okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, builderProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit(ApiModule instance, Retrofit.Builder builder,
      OkHttpClient okHttpClient) {
    // Skips the null check that get() performs.
    return instance.provideRetrofit(builder, okHttpClient);
  }
}
