/*
 * Holds one Pusher client per instance. Calls go in the order initPusher, connect,
 * subscribeToPrivateChannel, bindPrivateEvent and finally disconnect; before initPusher, each of
 * them does nothing. Every call names the channel by the Channel entry's additionalText, so that
 * text must be set before subscribing and left unchanged until disconnect. Authorising the private
 * channel happens in authorize, which blocks Pusher's thread until the shop's answer arrives.
 */
package com.zenranix.android.Helpers

import com.zenranix.android.App
import com.zenranix.android.R
import com.zenranix.android.managers.DomManager
import com.zenranix.domain.repository.errors.RepositoryErrors
import com.zenranix.domain.repository.messages.RepositoryMessages
import com.zenranix.domain.repository.models.DomAWSCredentials
import com.zenranix.domain.repository.usecases.MainUseCase
import com.pusher.client.AuthorizationFailureException
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Wraps pusher-java-client for the client's private channel. Host, port and app key come from the
 * string resources pusher_host, pusher_port and pusher_key; private channels are authorised by the
 * shop's pusher/auth through MainUseCase.getPusherAuth. Listeners are called on Pusher's event
 * thread.
 */
class PusherEF {
    /**
     * Only initPusher assigns it.
     */
    private var pusher: Pusher? = null

    interface EventListener {
        fun onEvent(pusherEvent: PusherEvent)
    }

    interface PrivateChannelSubscriptionListener {
        fun onEvent(event: PusherEvent)
        fun onSubscriptionSucceeded(channelName: String)
        fun onAuthenticationFailure(message: String, e: Exception)
    }

    fun initPusher(mainUseCase: MainUseCase) {
        val context = App.contextApp
        val options = PusherOptions()
            .setHost(context.getString(R.string.pusher_host))
            .setWsPort(context.getString(R.string.pusher_port).toInt())
            .setUseTLS(false)
            .setChannelAuthorizer { channelName, socketId -> authorize(mainUseCase, channelName, socketId) }
        pusher = Pusher(context.getString(R.string.pusher_key), options)
    }

    /**
     * Returns null when initPusher has not been called.
     */
    fun connect(): Pusher? {
        // connect starts the connection in the background, so the returned client may still be
        // connecting.
        pusher?.connect()
        return pusher
    }

    fun subscribeToPrivateChannel(channel: PusherConstants.Channel, listener: PrivateChannelSubscriptionListener) {
        // pusher-java-client requires the name given to subscribePrivate to start with private-.
        pusher?.subscribePrivate(channel.additionalText, object : PrivateChannelEventListener {
            override fun onEvent(event: PusherEvent) = listener.onEvent(event)

            override fun onSubscriptionSucceeded(channelName: String) = listener.onSubscriptionSucceeded(channelName)

            override fun onAuthenticationFailure(message: String?, e: Exception?) =
                listener.onAuthenticationFailure(message ?: "", e ?: Exception(message))
        })
    }

    /**
     * Binds after the subscription: a private channel only takes PrivateChannelEventListener.
     */
    fun bindPrivateEvent(channel: PusherConstants.Channel, event: PusherConstants.Events, listener: EventListener) {
        // If there is no subscription under this name, getPrivateChannel yields null and no
        // binding is made.
        pusher?.getPrivateChannel(channel.additionalText)?.bind(event.eventName, object : PrivateChannelEventListener {
            override fun onEvent(event: PusherEvent) = listener.onEvent(event)

            // Subscription and auth outcomes reach subscribeToPrivateChannel's listener; this
            // binding ignores them.
            override fun onSubscriptionSucceeded(channelName: String?) {}

            override fun onAuthenticationFailure(message: String?, e: Exception?) {}
        })
    }

    fun disconnect(channels: Array<PusherConstants.Channel>) {
        // Empty names are skipped rather than passed to unsubscribe; the other channels are left
        // before the socket closes.
        channels.filter { it.additionalText.isNotEmpty() }.forEach { pusher?.unsubscribe(it.additionalText) }
        pusher?.disconnect()
    }

    /**
     * Pusher asks for the auth reply synchronously, on its own thread: this waits for the
     * asynchronous pusher/auth answer, whose data object is Pusher's {"auth": "…"}.
     */
    private fun authorize(mainUseCase: MainUseCase, channelName: String, socketId: String): String {
        // The count is one, so whichever callback comes first releases the wait.
        val latch = CountDownLatch(1)
        // These are written on the callback's thread and read after await; a countDown before
        // await returns makes the writes visible here.
        var auth: String? = null
        var error = ""
        mainUseCase.getPusherAuth(channelName, socketId, DomManager.getDomOrigin(), DomManager.getDomAWSCredentials(),
            object : MainUseCase.ObjectAWSListener<String> {
                override fun onSuccess(data: String, awsCredentials: DomAWSCredentials, m: RepositoryMessages) {
                    auth = data
                    latch.countDown()
                }

                override fun onError(e: RepositoryErrors) {
                    error = e.toString()
                    latch.countDown()
                }

                override fun onUndefinedError(requestError: String) {
                    error = requestError
                    latch.countDown()
                }
            })
        // After 30 seconds without an answer, Pusher gets an AuthorizationFailureException, which
        // it reports as an authentication failure for the channel.
        if (!latch.await(AUTH_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw AuthorizationFailureException("pusher/auth timed out")
        }
        // Success sets auth. Either error callback leaves it null, so the saved error text becomes
        // the exception message.
        return auth ?: throw AuthorizationFailureException(error)
    }

    companion object {
        private const val AUTH_TIMEOUT_SECONDS = 30L
    }
}
