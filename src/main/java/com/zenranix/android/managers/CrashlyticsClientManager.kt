/*
 * Keeps the current user's name and identifier in memory and puts both in front of every message
 * written at error level.
 */
package com.zenranix.android.managers

import android.util.Log

/**
 * Crash and error reports. They name no reporting service: each report is written to the log,
 * tagged with the user it concerns.
 */
object CrashlyticsClientManager {

    private const val TAG = "CrashReport"

    /**
     * The generated setter is renamed on the JVM because it would otherwise clash with the
     * explicit setUserName function, which has the same signature; the same holds for
     * userIdentifier below.
     */
    @set:JvmName("userNameValue")
    var userName: String = ""

    @set:JvmName("userIdentifierValue")
    var userIdentifier: String = ""

    fun setUserName(name: String) {
        userName = name
    }

    fun setUserIdentifier(identifier: String) {
        userIdentifier = identifier
    }

    fun setLogException(message: String) {
        Log.e(TAG, "[$userIdentifier $userName] $message")
    }
}
