/*
 * Stores and reads app settings by plain string key in the default SharedPreferences, running each
 * operation on a background thread through doAsync. Writes use the putter for each value's runtime
 * type, and reads use the sample value in the request map to pick the getter. Only reads report
 * back, handing their map to the listener on the UI thread.
 */
package com.zenranix.data.settings

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log

import com.zenranix.domain.settings.Settings

import java.util.HashMap

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SettingsPreferences(applicationContext: Context) : Settings {

    private val prefs =
            PreferenceManager.getDefaultSharedPreferences(applicationContext)

    override fun saveSettings(map: HashMap<String, Any>) {
        doAsync {
            Log.d("SettingsPreferences", "Saving values: $map")
            // All puts share one editor finished by apply(), which queues the disk write. A null
            // or unsupported value throws first, so none of the map is saved.
            prefs.edit().apply{
                map.keys.forEach {
                    with(map[it]) {
                        when (this) {
                            is String -> putString(it, this)
                            is Boolean -> putBoolean(it, this)
                            is Int -> putInt(it, this)
                            is Float -> putFloat(it, this)
                            is Long -> putLong(it, this)
                            else -> throw RuntimeException("Unsupported class to save on preferences")
                        }
                    }
                }
            }.apply()
        }
    }

    // The values in the given map pick the type to read; strings default to empty
    override fun getSettingsValues(map: HashMap<String, Any>, listener: Settings.Listener) {
        doAsync {
            val result = HashMap<String, Any>()
            map.keys.forEach {
                with(map[it]) {
                    // Non-string keys fall back to the given value. For example, Boolean true with
                    // nothing stored returns true.
                    when (this) {
                        is String -> result[it] = prefs.getString(it, null) ?: ""
                        is Boolean -> result[it] = prefs.getBoolean(it, this)
                        is Int -> result[it] = prefs.getInt(it, this)
                        is Float -> result[it] = prefs.getFloat(it, this)
                        is Long -> result[it] = prefs.getLong(it, this)
                        else -> throw RuntimeException("Unsupported class for $it key")
                    }
                }
            }
            uiThread { listener.onSuccess(result) }
        }
    }

    /**
     * Clears every key in the default preferences file, not only keys written here.
     */
    override fun deleteSettings() {
        doAsync { prefs.edit().clear().apply() }
    }

}
