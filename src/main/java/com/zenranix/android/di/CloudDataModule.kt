/*
 * Builds the single DataStoreV3 through which the app reaches the server. It reads the installed
 * version name and builds the base header list from it and the platform. It then wraps the API
 * service and that list in RetrofitCloudDataV3 and CloudStoreV3.
 */
package com.zenranix.android.di

import android.app.Application

import com.zenranix.data.repository.net.retrofit.RetrofitCloudDataV3
import com.zenranix.data.repository.net.retrofit.V3EcommerceServices
import com.zenranix.data.repository.stores.CloudStoreV3
import com.zenranix.data.repository.stores.DataStoreV3
import com.zenranix.domain.repository.HeadersInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Singleton

@Module
class CloudDataModule {

    /**
     * Every request starts from the app's version and platform headers. The list is copy-on-write:
     * requests made from background threads (the app-version check) append to it while others
     * read it.
     */
    @Singleton
    @Provides
    fun provideCloudStore(application: Application, api: V3EcommerceServices): DataStoreV3 {
        // Flags 0 ask for no extra package data, and the elvis operator keeps a null versionName
        // out of the header list.
        val versionName = application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
        val baseHeaders = HeadersInterceptor.getHeadersList(
            HeadersInterceptor.APP_VERSION to versionName,
            HeadersInterceptor.PLATFORM to "Android"
        )
        // The CopyOnWriteArrayList constructor copies baseHeaders, so later appends do not touch
        // the list that getHeadersList returned.
        return CloudStoreV3(RetrofitCloudDataV3(api, CopyOnWriteArrayList(baseHeaders)))
    }
}
