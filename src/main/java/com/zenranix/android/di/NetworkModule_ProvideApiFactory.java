/*
 * Supplies V3EcommerceServices by taking a Retrofit from its provider and passing it to
 * NetworkModule.provideApi. The same service type is what the cloud store factory consumes.
 */
package com.zenranix.android.di;

import com.zenranix.data.repository.net.retrofit.V3EcommerceServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiFactory implements Factory<V3EcommerceServices> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    @Override
    public V3EcommerceServices get() {
        return provideApi(module, retrofitProvider.get());
    }

    public NetworkModule_ProvideApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Static path used by get() and by the component; checkNotNullFromProvides throws
     * NullPointerException if provideApi returns null.
     */
    public static V3EcommerceServices provideApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
    }

    public static NetworkModule_ProvideApiFactory create(NetworkModule module,
        Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideApiFactory(module, retrofitProvider);
    }
}
