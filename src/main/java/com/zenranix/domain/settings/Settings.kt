/*
 * Contract for saving, reading and clearing string-keyed settings, with reads answered through a
 * Listener callback.
 */
package com.zenranix.domain.settings

interface Settings {
    fun saveSettings(values: HashMap<String,Any>)
    fun getSettingsValues(values: HashMap<String,Any>, listener: Settings.Listener)
    fun deleteSettings()
    interface Listener {
        fun onSuccess(values: HashMap<String,Any>)
    }
}
