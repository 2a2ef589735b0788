/*
 * Saves and reads session values keyed by SessionManager entries in a SecurePreferences store,
 * doing all store work on a background thread through doAsync. Each value goes under its key's
 * toString() using the putter for its runtime type, and getValues reads through the same key
 * strings. The caller's type on read must therefore match the saved one. Results reach the
 * listener on the UI thread.
 */
package com.zenranix.data.session

import android.content.Context
import android.util.Log

import com.zenranix.domain.session.Session
import com.zenranix.domain.session.SessionManager
import com.securepreferences.SecurePreferences

import java.util.HashMap

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SessionSecurePreferences(applicationContext: Context) : Session {

    private val prefs = SecurePreferences(applicationContext)

    /**
     * All puts are staged on one editor and committed together. A null or unsupported value throws
     * before commit, so nothing is stored and the listener is not called.
     */
    override fun save(map: HashMap<SessionManager, Any>, listener: Session.Listener) {
        doAsync {
            Log.d("SessionPreferences", "Saving values: ${map.keys}")
            val editor = prefs.edit()
            map.keys.forEach {
                with(map[it]) {
                    when (this) {
                        is String -> editor.putString(it.toString(), this)
                        is Boolean -> editor.putBoolean(it.toString(), this)
                        is Int -> editor.putInt(it.toString(), this)
                        is Float -> editor.putFloat(it.toString(), this)
                        is Long -> editor.putLong(it.toString(), this)
                        else -> throw RuntimeException("Unsupported class to save on preferences")
                    }
                }
            }
            // commit() writes synchronously on this background thread. Its true/false outcome is
            // only logged, and the listener gets an empty map either way.
            Log.d("SessionPreferences", "Session saved: ${editor.commit()}")
            uiThread { listener.onSuccess(HashMap()) }
        }
    }

    // The values in the given map act as defaults and pick the type to read
    override fun getValues(map: HashMap<SessionManager, Any>, listener: Session.Listener) {
        doAsync {
            val result = HashMap<SessionManager, Any>()
            // Every requested key gets an entry. For example, an Int default of 0 with nothing
            // stored yields 0.
            map.keys.forEach {
                with(map[it]) {
                    when (this) {
                        is String -> result[it] = prefs.getString(it.toString(), this) ?: this
                        is Boolean -> result[it] = prefs.getBoolean(it.toString(), this)
                        is Int -> result[it] = prefs.getInt(it.toString(), this)
                        is Float -> result[it] = prefs.getFloat(it.toString(), this)
                        is Long -> result[it] = prefs.getLong(it.toString(), this)
                        else -> throw RuntimeException("Unsupported class for $it key")
                    }
                }
            }
            Log.d("SessionPreferences", "Returned values: ${result.keys}")
            uiThread { listener.onSuccess(result) }
        }
    }

    /**
     * Clears the whole store in the background, with no callback.
     */
    override fun deleteAll() {
        doAsync { prefs.edit().clear().apply() }
    }
}
