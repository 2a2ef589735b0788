/*
 * Callback shapes for socket connection results, disconnection, and incoming events whose payload
 * arrives as a String.
 */
package com.zenranix.efdrivers.Services.socket

interface SocketCallbacks {
    interface ConnectCallback {
        fun onSuccess()
        fun onFail()
        fun onException(e: Throwable)
    }

    interface DisconnectCallback {
        fun onSuccess()
    }

    interface EventCallback {
        fun on(data: String)
    }
}
