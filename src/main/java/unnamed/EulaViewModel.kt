package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The EULA screen's view model: accepting stores the acceptance in the settings store, and only
 * then tells the screen to go on to the app.
 */
class EulaViewModel(private val settings: AppSettingsStore) : BaseViewModel() {

    enum class Event {
        /** The EULA is accepted and stored: the app's main screens may show. */
        ACCEPTED,
    }

    /**
     * Buffered, so an event sent with no collector waits in the buffer instead of suspending the
     * sender. receiveAsFlow hands each event to one collector only.
     */
    private val events = Channel<Event>(Channel.BUFFERED)
    val eventFlow: Flow<Event> = events.receiveAsFlow()

    fun onAcceptClick() {
        ViewModelScopes.of(this).launch {
            settings.markEulaAccepted()
            events.send(Event.ACCEPTED)
        }
    }
}
