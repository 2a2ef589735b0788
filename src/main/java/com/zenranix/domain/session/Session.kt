/*
 * Contract for storing, reading and clearing values keyed by SessionManager, with results
 * delivered through Listener.
 */
package com.zenranix.domain.session

interface Session {

    fun save(values: HashMap<SessionManager,Any>, listener: Session.Listener)
    fun getValues(values: HashMap<SessionManager,Any>, listener: Session.Listener)
    fun deleteAll()

    interface Listener {
        fun onSuccess(values: HashMap<SessionManager,Any>)
    }
}
