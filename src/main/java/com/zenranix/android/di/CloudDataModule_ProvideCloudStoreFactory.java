/*
 * Supplies DataStoreV3 to the Dagger graph. get() pulls an Application and a V3EcommerceServices
 * from their providers, passes both to CloudDataModule.provideCloudStore and rejects a null
 * result. The factory keeps no instance, so every get() calls the module method again.
 */
package com.zenranix.android.di;

import android.app.Application;

import com.zenranix.data.repository.net.retrofit.V3EcommerceServices;
import com.zenranix.data.repository.stores.DataStoreV3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudDataModule_ProvideCloudStoreFactory implements Factory<DataStoreV3> {
    private final CloudDataModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<V3EcommerceServices> apiProvider;

    public CloudDataModule_ProvideCloudStoreFactory(CloudDataModule module,
        Provider<Application> applicationProvider, Provider<V3EcommerceServices> apiProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Both providers are queried on every call, the application first and then the api.
     */
    @Override
    public DataStoreV3 get() {
        return provideCloudStore(module, applicationProvider.get(), apiProvider.get());
    }

    /**
     * Static entry the component can call directly; checkNotNullFromProvides throws
     * NullPointerException if the module method returns null.
     */
    public static DataStoreV3 provideCloudStore(CloudDataModule instance, Application application,
        V3EcommerceServices api) {
        return Preconditions.checkNotNullFromProvides(instance.provideCloudStore(application, api));
    }

    public static CloudDataModule_ProvideCloudStoreFactory create(CloudDataModule module,
        Provider<Application> applicationProvider, Provider<V3EcommerceServices> apiProvider) {
        return new CloudDataModule_ProvideCloudStoreFactory(module, applicationProvider, apiProvider);
    }
}
