package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The traffic-over screen's view model: the screen's three choices (turn safe browsing on, go
 * premium, read about safe browsing) come back as one-time events, which the screen's collector
 * turns into navigation.
 */
class TrafficOverViewModel : BaseViewModel() {

    enum class Event {
        /** Open the safe-browsing agreement, where safe browsing is turned on. */
        ENABLE_SAFE_BROWSING,
        /** Open the paywall. */
        GO_PREMIUM,
        /** Explain what safe browsing does. */
        SAFE_BROWSING_INFO,
    }

    /**
     * The channel is buffered, so an event sent while no collector runs waits for the next
     * collector.
     */
    private val events = Channel<Event>(Channel.BUFFERED)
    val eventFlow: Flow<Event> = events.receiveAsFlow()

    fun onEnableSafeBrowsingClick() {
        // trySend never suspends. When the buffer is full the event is dropped, not queued.
        events.trySend(Event.ENABLE_SAFE_BROWSING)
    }

    fun onGoPremiumClick() {
        events.trySend(Event.GO_PREMIUM)
    }

    fun onSafeBrowsingInfoClick() {
        events.trySend(Event.SAFE_BROWSING_INFO)
    }
}
