/*
 * Location source contract: a subscriber receives DomLocation updates through Listener until
 * unsubscribe is called.
 */
package com.zenranix.domain.infrastructure.location

interface LocationProvider {

    interface Listener {
        fun onLocationResult(loc: DomLocation)
    }

    fun subscribe(listener: Listener, onlyLastLocation: Boolean = false)

    fun unsubscribe()
}
