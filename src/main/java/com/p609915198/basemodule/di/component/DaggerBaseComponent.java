/*
 * Implements BaseComponent by turning each module binding into a cached provider and chaining
 * them. Api comes from Retrofit, which needs a Retrofit.Builder and an OkHttpClient, and the
 * client in turn needs an OkHttpClient.Builder and an Interceptor. Builder collects the modules,
 * then the constructor links every provider once. Nothing is created until application() or api()
 * is first called.
 */
package com.p609915198.basemodule.di.component;

import android.app.Application;

import com.p609915198.basemodule.di.module.ApiModule;
import com.p609915198.basemodule.di.module.ApiModule_ProvideApiFactory;
import com.p609915198.basemodule.di.module.ApiModule_ProvideApiOkHttpClientFactory;
import com.p609915198.basemodule.di.module.ApiModule_ProvideClientBuilderFactory;
import com.p609915198.basemodule.di.module.ApiModule_ProvideInterceptorFactory;
import com.p609915198.basemodule.di.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.p609915198.basemodule.di.module.ApiModule_ProvideRetrofitFactory;
import com.p609915198.basemodule.di.module.BaseModule;
import com.p609915198.basemodule.di.module.BaseModule_ProvideApplicationFactory;
import com.p609915198.basemodule.net.Api;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerBaseComponent implements BaseComponent {
  /**
   * Every provider field is filled once in initialize and wrapped in DoubleCheck, so each value is
   * built on its first get() and then reused for this component instance.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

  private Provider<Interceptor> provideInterceptorProvider;

  private Provider<OkHttpClient> provideApiOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Api> provideApiProvider;

  private DaggerBaseComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields it depends on when it is
   * created. A dependency must therefore be assigned before anything that uses it; moving the Api
   * line above the Retrofit line would hand the Api factory a null provider.
   */
  private void initialize(final Builder builder) {

    this.provideApplicationProvider =
        DoubleCheck.provider(BaseModule_ProvideApplicationFactory.create(builder.baseModule));

    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ApiModule_ProvideRetrofitBuilderFactory.create(builder.apiModule));

    this.provideClientBuilderProvider =
        DoubleCheck.provider(ApiModule_ProvideClientBuilderFactory.create(builder.apiModule));

    this.provideInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideInterceptorFactory.create(builder.apiModule));

    this.provideApiOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiOkHttpClientFactory.create(
                builder.apiModule, provideClientBuilderProvider, provideInterceptorProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                builder.apiModule, provideRetrofitBuilderProvider, provideApiOkHttpClientProvider));

    this.provideApiProvider =
        DoubleCheck.provider(ApiModule_ProvideApiFactory.create(builder.apiModule, provideRetrofitProvider));
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Api api() {
    // The first call builds the whole chain down to the OkHttpClient; later calls return the
    // cached Api.
    return provideApiProvider.get();
  }

  public static final class Builder {
    private BaseModule baseModule;

    private ApiModule apiModule;

    private Builder() {}

    public BaseComponent build() {
      // BaseModule has no default because it needs an Application, so building without it throws
      // IllegalStateException. A missing ApiModule is replaced by a new no-arg instance instead.
      if (baseModule == null) {
        throw new IllegalStateException(BaseModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerBaseComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      // Null is rejected here with NullPointerException rather than being left unset.
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
