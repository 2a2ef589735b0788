/*
 * Relays locations from a LocationProvider to a single Listener. subscribe stores the listener and
 * registers this object with the provider, which then calls onLocationResult.
 */
package com.zenranix.domain.infrastructure.location

class LocationProviderUseCase(
        private val locationProvider: LocationProvider
) :
        LocationProvider.Listener {

    interface Listener {
        fun onLocationResult(loc: DomLocation)
    }

    /**
     * This must be set by subscribe before any callback arrives; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: Listener


    fun subscribe(listener: Listener) {
        this.listener = listener
        // Uses the default onlyLastLocation of false.
        locationProvider.subscribe(this)
    }

    fun unsubscribe() {
        locationProvider.unsubscribe()
    }

    override fun onLocationResult(loc: DomLocation) {
        listener.onLocationResult(loc)
    }
}
