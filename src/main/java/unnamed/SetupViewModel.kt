package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The safe-browsing setup screen's view model: enabling sends the user to the system's
 * accessibility settings, where the safe-browsing service is switched on; skipping closes the
 * safe-browsing screens.
 */
class SetupViewModel : BaseViewModel() {

    enum class Event {
        OPEN_ACCESSIBILITY_SETTINGS,
        CLOSE,
    }

    /**
     * Buffered, so trySend from a click succeeds with no collector active; the event waits until
     * it is collected.
     */
    private val events = Channel<Event>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector, once.
     */
    val eventFlow: Flow<Event> = events.receiveAsFlow()

    fun onEnableClick() {
        events.trySend(Event.OPEN_ACCESSIBILITY_SETTINGS)
    }

    fun onSkipClick() {
        events.trySend(Event.CLOSE)
    }
}
