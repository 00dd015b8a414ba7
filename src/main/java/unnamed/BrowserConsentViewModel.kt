package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The browser consent screen's view model: the user's answer (agree, or cancel by button or back)
 * comes back once as an event, which the screen hands to the browser as its "browser_consent"
 * result.
 */
class BrowserConsentViewModel : BaseViewModel() {

    /**
     * Buffered, so an answer sent while nothing collects waits rather than being lost. trySend
     * fails only once the buffer is full.
     */
    private val events = Channel<Boolean>(Channel.BUFFERED)

    /** true for an agreement, false for a cancel. */
    val eventFlow: Flow<Boolean> = events.receiveAsFlow()

    /**
     * Each answer is received by one collector only, once.
     */
    fun onAgreeClick() {
        events.trySend(true)
    }

    fun onCancelClick() {
        events.trySend(false)
    }
}
