/*
 * Dagger module that builds the network stack. A default OkHttpClient and a base URL feed a
 * Retrofit instance that uses Gson and the LiveData call adapter, and that Retrofit creates the
 * ApiService implementation.
 */
package com.p609915198.fwb.api

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @desc Api入口
 */
@Module
object ApiModule {
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, BASE_URL: String): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .build()
    }

    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    fun provideBaseUrl(): String {
        // Uses the fwb.api.url system property when set, else the built-in default.
        return System.getProperty("fwb.api.url") ?: "https://audio.example/listen/api/"
    }
}
