package com.zenranix.android

import android.app.Application
import android.content.Context

import com.zenranix.android.Helpers.SessionManager
import com.zenranix.android.di.DaggerAppComponent

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import java.text.DecimalFormat

import javax.inject.Inject

class App : Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        super.onCreate()
        contextApp = this
        SessionManager.init(this)
        DaggerAppComponent.builder()
            .bindApplication(this)
            .bindBaseUrl(getString(R.string.base_url))
            .build()
            .inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    companion object {
        lateinit var contextApp: Context

        // Prices: 350.5 shows as "350.50", 1234.5 as "1,234.50".
        val decimalFormat = DecimalFormat("#,##0.00")
    }
}
