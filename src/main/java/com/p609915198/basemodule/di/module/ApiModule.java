/*
 * Builds the network stack step by step for Dagger: empty Retrofit and OkHttp builders, a logging
 * interceptor, a client assembled from the builder plus the interceptor, a Retrofit bound to that
 * client, and finally the Api over Retrofit. Every binding is @Singleton, so a component holding
 * this module shares one of each.
 */
package com.p609915198.basemodule.di.module;

import com.p609915198.basemodule.net.Api;
import com.p609915198.basemodule.net.HttpLoggingInterceptor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * The older screens' network: OkHttp with the logging interceptor, Retrofit with fastjson and RxJava 2, and
 * the Api over it.
 */
@Module
public class ApiModule {

    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Provides
    @Singleton
    public OkHttpClient.Builder provideClientBuilder() {
        return new OkHttpClient.Builder();
    }

    @Provides
    @Singleton
    public Interceptor provideInterceptor() {
        return new HttpLoggingInterceptor();
    }

    @Provides
    @Singleton
    public OkHttpClient provideApiOkHttpClient(OkHttpClient.Builder builder, Interceptor intercept) {
        return builder.addInterceptor(intercept).build();
    }

    // The server is the app's own (system property fwb.api.url, as in fwb.api.ApiModule).
    @Provides
    @Singleton
    public Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient okHttpClient) {
        // Retrofit rejects a base URL that does not end in a slash, so an override must end in
        // one; the relative v1/ paths in Api resolve under it. The create() call adapter runs each
        // call on the thread that subscribes.
        return builder.baseUrl(System.getProperty("fwb.api.url", "https://audio.example/listen/api/"))
                .client(okHttpClient)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public Api provideApi(Retrofit retrofit) {
        return new Api(retrofit);
    }
}
