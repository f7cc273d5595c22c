/*
 * Dagger factory for the OkHttpClient from ApiModule.INSTANCE.provideOkHttpClient(), rejecting a
 * null result. It has no dependencies, so create() returns a single instance.
 */
package com.p609915198.fwb.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static ApiModule_ProvideOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient());
  }

  // The holder class loads on the first use of INSTANCE, which gives lazy creation that is
  // thread-safe through class initialization.
  private static final class InstanceHolder {
    private static final ApiModule_ProvideOkHttpClientFactory INSTANCE = new ApiModule_ProvideOkHttpClientFactory();
  }
}
