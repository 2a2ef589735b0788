/*
 * Wraps a Session, turning vararg SessionManager keys into a map of each key's current value and
 * relaying the Session callback to its own Listener.
 */
package com.zenranix.domain.session

class SessionUseCase (private val session: Session) {

    interface Listener{
        fun onSuccess(values: HashMap<SessionManager,Any>)
    }

    fun save(listener: Listener?, vararg values: SessionManager) {
        session.save(getNewMap(*values),object :Session.Listener{
            override fun onSuccess(values: HashMap<SessionManager, Any>) {
                // A null listener means the save result is dropped.
                listener?.onSuccess(values)
            }
        })
    }

    fun getValues(listener: Listener, vararg values: SessionManager) {
        session.getValues(getNewMap(*values),object :Session.Listener{
            override fun onSuccess(values: HashMap<SessionManager, Any>) {
                listener.onSuccess(values)
            }
        })
    }

    fun deleteAll() {
        session.deleteAll()
    }

    private fun getNewMap(vararg values: SessionManager): HashMap<SessionManager, Any> {
        val map: HashMap<SessionManager, Any> = HashMap()
        // Duplicate keys collapse to one entry; passing no keys gives an empty map.
        values.forEach { map[it] = it.value }
        return map
    }
}
