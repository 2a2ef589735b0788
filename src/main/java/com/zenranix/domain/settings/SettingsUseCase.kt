/*
 * Wraps a Settings store, packing vararg key-value pairs into a fresh map for each save or read
 * and forwarding read results to its own Listener.
 */
package com.zenranix.domain.settings

class SettingsUseCase(private val settings: Settings) {

    interface Listener{
        fun onSuccess(values: HashMap<String,Any>)
    }

    fun saveValues(vararg values: Pair<String,Any>) {
        val _values = getNewMap()
        // A repeated key keeps the last pair's value.
        values.forEach { _values[it.first] = it.second }

        settings.saveSettings(_values)
    }

    fun getValues(listener: Listener, vararg values: Pair<String,Any>) {
        val _values = getNewMap()
        // Reads also send each pair's value, so Settings receives keys together with values.
        values.forEach { _values[it.first] = it.second }

        settings.getSettingsValues(_values,object : Settings.Listener {
            override fun onSuccess(values: HashMap<String, Any>) {
                listener.onSuccess(values)
            }
        })
    }

    fun deleteAll() {
        settings.deleteSettings()
    }

    private fun getNewMap(): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        return map
    }
}
