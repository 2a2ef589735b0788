/*
 * Supplies RepositoryV3 by taking a DataStoreV3 from its provider and passing it through
 * DataModule.getCloudRepoV3, so the repository is built on whatever store the graph provides.
 */
package com.zenranix.android.di;

import com.zenranix.data.repository.stores.DataStoreV3;
import com.zenranix.domain.repository.RepositoryV3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetCloudRepoV3Factory implements Factory<RepositoryV3> {
    private final DataModule module;

    private final Provider<DataStoreV3> storeProvider;

    @Override
    public RepositoryV3 get() {
        return getCloudRepoV3(module, storeProvider.get());
    }

    public DataModule_GetCloudRepoV3Factory(DataModule module, Provider<DataStoreV3> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    /**
     * Throws NullPointerException through checkNotNullFromProvides when the module returns null;
     * the caller resolves the store before this runs.
     */
    public static RepositoryV3 getCloudRepoV3(DataModule instance, DataStoreV3 store) {
        return Preconditions.checkNotNullFromProvides(instance.getCloudRepoV3(store));
    }

    public static DataModule_GetCloudRepoV3Factory create(DataModule module,
        Provider<DataStoreV3> storeProvider) {
        return new DataModule_GetCloudRepoV3Factory(module, storeProvider);
    }
}
