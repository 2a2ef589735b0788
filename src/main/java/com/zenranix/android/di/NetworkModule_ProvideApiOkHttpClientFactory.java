/*
 * Supplies OkHttpClient straight from NetworkModule.provideApiOkHttpClient, with no dependencies
 * of its own. Each get() calls the module again, since nothing is cached here.
 */
package com.zenranix.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    public static NetworkModule_ProvideApiOkHttpClientFactory create(NetworkModule module) {
        return new NetworkModule_ProvideApiOkHttpClientFactory(module);
    }

    @Override
    public OkHttpClient get() {
        return provideApiOkHttpClient(module);
    }

    public NetworkModule_ProvideApiOkHttpClientFactory(NetworkModule module) {
        this.module = module;
    }

    /**
     * Rejects a null client with NullPointerException through checkNotNullFromProvides.
     */
    public static OkHttpClient provideApiOkHttpClient(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApiOkHttpClient());
    }
}
