/*
 * Scope annotation that makes Dagger keep one instance per component carrying it.
 */
package com.zenranix.android.di.welcomeMain

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class WelcomeMainScope
