/*
 * Dagger factory for the Api binding: each get() pulls a Retrofit from its provider and passes it
 * to ApiModule.provideApi, with no caching of its own.
 */
package com.p609915198.basemodule.di.module;

import com.p609915198.basemodule.net.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideApiFactory implements Factory<Api> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    // A null from provideApi becomes a NullPointerException with this message, since the binding
    // is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Api> create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiFactory(module, retrofitProvider);
  }

  // Calls the module directly, skipping the null check.
  public static Api proxyProvideApi(ApiModule instance, Retrofit retrofit) {
    return instance.provideApi(retrofit);
  }
}
