package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Stands in for kotlinx.coroutines.channels.Channel as this version's Kotlin files name it. */
typealias EventChannel = Channel<Any?>

/**
 * Stands in for kotlinx.coroutines.channels.ChannelKt.Channel$default: capacity as Channel takes it
 * (-2 buffered, -1 conflated, 0 rendezvous), the compiled call's default mask, and the optional
 * handler for undelivered elements.
 */
object ChannelFactory {
    // Only bit 4 of defaults is read: capacity is used as given even where Channel's default,
    // RENDEZVOUS (0), applies.
    @JvmStatic
    fun create(capacity: Int, defaults: Int, onUndeliveredElement: ((Any?) -> Unit)?): Channel<Any?> =
        Channel(capacity, BufferOverflow.SUSPEND, if (defaults and 4 != 0) null else onUndeliveredElement)
}

/** Stands in for kotlinx.coroutines.channels.Channel(capacity). */
object Channels {
    @JvmStatic
    fun create(capacity: Int): Channel<Any?> = Channel(capacity)
}

/**
 * Stands in for kotlinx.coroutines.flow.ChannelAsFlow (what receiveAsFlow() makes): a flow of the
 * channel's elements, each going to one collector. As an [EventFlow] it also sends events into
 * the channel when it is one that takes them.
 */
class EventChannelWrapper(private val channel: ReceiveChannel<Any?>) : Flow<Any?> by channel.receiveAsFlow(), EventFlow {
    override fun emit(event: Any?) {
        (channel as? kotlinx.coroutines.channels.SendChannel<Any?>)?.trySend(event)
    }
}

/** The same flow under the names other view models use. */
typealias ChannelEvents = EventChannelWrapper
typealias ChannelEventFlow = EventChannelWrapper
