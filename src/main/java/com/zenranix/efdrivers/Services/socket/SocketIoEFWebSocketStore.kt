/*
 * connect builds one Java-WebSocket client and reports its outcome once through the
 * ConnectCallback. Incoming frames are parsed as JSON and dispatched by event name through the
 * callbacks map, which subscribeToEvent and unsubscribeFromEvent edit. disconnect clears the
 * client field at once; when a close is still needed, it keeps the callback until onClose fires.
 */
package com.zenranix.efdrivers.Services.socket

import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject

import java.net.URI
import java.util.concurrent.ConcurrentHashMap

/**
 * An event socket over a plain websocket (Java-WebSocket): every text frame is
 * {"event": name, "data": text}. Frames received go to the callback subscribed to their event;
 * callbacks run on the socket's thread. The channel of subscribeToEvent is not used: the server
 * sends the events of the channel joined with sendMessage("join", channel).
 */
class SocketIoEFWebSocketStore {
    private var client: WebSocketClient? = null
    /**
     * This map is concurrent because the socket thread reads it in onMessage while callers add or
     * remove entries. Each event name holds one callback, so subscribing again replaces the
     * earlier one.
     */
    private val callbacks = ConcurrentHashMap<String, SocketCallbacks.EventCallback>()
    /**
     * Marked volatile because disconnect sets it on the caller's thread, while onClose reads and
     * clears it on the socket thread.
     */
    @Volatile
    private var disconnectCallback: SocketCallbacks.DisconnectCallback? = null

    /**
     * An empty or non-websocket URL answers onFail.
     */
    fun connect(url: String, callback: SocketCallbacks.ConnectCallback) {
        val uri = try {
            URI(url)
        } catch (e: Exception) {
            callback.onException(e)
            return
        }
        if (uri.scheme != "ws" && uri.scheme != "wss") {
            callback.onFail()
            return
        }
        client = object : WebSocketClient(uri) {
            // Makes sure the ConnectCallback is called at most once: whichever of onOpen, onError
            // or onClose comes first reports the outcome.
            private var reported = false

            override fun onOpen(handshakedata: ServerHandshake?) {
                reported = true
                callback.onSuccess()
            }

            override fun onMessage(message: String?) {
                try {
                    // A null message returns early. For example, {"event":"ping","data":"x"} calls
                    // the callback for ping with x, and a frame whose event has no callback is
                    // ignored.
                    val frame = JSONObject(message ?: return)
                    callbacks[frame.optString("event")]?.on(frame.optString("data"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(ex: Exception) {
                if (!reported) {
                    reported = true
                    callback.onException(ex)
                }
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                if (!reported) {
                    reported = true
                    callback.onFail()
                }
                disconnectCallback?.onSuccess()
                disconnectCallback = null
            }
        }.also { it.connect() }
    }

    fun disconnect(callback: SocketCallbacks.DisconnectCallback) {
        val current = client
        client = null
        // A missing or already closed client answers at once, because no onClose would follow to
        // report the close.
        if (current == null || current.isClosed) {
            callback.onSuccess()
        } else {
            disconnectCallback = callback
            current.close()
        }
    }

    fun subscribeToEvent(channel: String, event: String, callback: SocketCallbacks.EventCallback) {
        callbacks[event] = callback
    }

    fun unsubscribeFromEvent(event: String) {
        callbacks.remove(event)
    }

    /**
     * Dropped while the socket is not open.
     */
    fun sendMessage(event: String, data: String) {
        client?.takeIf { it.isOpen }?.send(JSONObject().put("event", event).put("data", data).toString())
    }
}
