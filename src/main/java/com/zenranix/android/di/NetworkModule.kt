/*
 * Builds the HTTP stack in order: a default OkHttpClient, then a Retrofit bound to that client and
 * the base URL, then the service proxy created from that Retrofit. All three are Singleton, so
 * every caller shares one client and one proxy. Retrofit rejects a base URL whose path does not
 * end in a slash, so the bound URL must end in one.
 */
package com.zenranix.android.di

import com.zenranix.data.repository.net.retrofit.V3EcommerceServices

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    /**
     * No interceptors or timeouts are set, so OkHttp's defaults apply.
     */
    @Singleton
    @Provides
    fun provideApiOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * The base URL is the one bound into the component; the API answers JSON, read through Gson.
     */
    @Singleton
    @Provides
    fun provideRetrofit(client: OkHttpClient, baseUrl: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * retrofit.create returns a proxy that builds each call from the annotations on
     * V3EcommerceServices.
     */
    @Singleton
    @Provides
    fun provideApi(retrofit: Retrofit): V3EcommerceServices = retrofit.create(V3EcommerceServices::class.java)
}
