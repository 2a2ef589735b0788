/*
 * Supplies Retrofit by resolving an OkHttpClient and a base URL String from their providers and
 * passing both to NetworkModule.provideRetrofit. Its OkHttpClient input and Retrofit output match
 * what the client and API factories produce and consume, forming the network chain.
 */
package com.zenranix.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> clientProvider;

    /**
     * Provider<String> carries no qualifier here, so the base URL comes from whatever String
     * binding the graph exposes.
     */
    private final Provider<String> baseUrlProvider;

    public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<OkHttpClient> clientProvider,
        Provider<String> baseUrlProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module, clientProvider.get(), baseUrlProvider.get());
    }

    public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
        Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
        return new NetworkModule_ProvideRetrofitFactory(module, clientProvider, baseUrlProvider);
    }

    /**
     * A null from provideRetrofit throws NullPointerException instead of reaching callers.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client, String baseUrl) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, baseUrl));
    }
}
