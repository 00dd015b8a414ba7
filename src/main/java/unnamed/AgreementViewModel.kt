package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The safe-browsing agreement screen's view model: the screen counts as shown once it is created;
 * agreeing stores the consent and moves on to the setup, skipping stores the refusal and closes
 * the screen.
 */
class AgreementViewModel(private val settings: AppSettingsStore) : BaseViewModel() {

    enum class Event {
        /** The user agreed: go on to turning safe browsing on. */
        OPEN_SETUP,
        /** The user skipped: leave the safe-browsing screens. */
        CLOSE,
    }

    private val events = Channel<Event>(Channel.BUFFERED)
    /**
     * Each event reaches one collector; events sent while none is collecting wait in the buffer.
     */
    val eventFlow: Flow<Event> = events.receiveAsFlow()

    init {
        // The screen counts as shown even if the user leaves without choosing.
        ViewModelScopes.of(this).launch { settings.markSafeBrowsingConsentShown() }
    }

    fun onAgreeClick() {
        ViewModelScopes.of(this).launch {
            settings.setSafeBrowsingConsent(true)
            // The choice is stored before the event is sent, so the next screen finds it saved.
            events.send(Event.OPEN_SETUP)
        }
    }

    fun onSkipClick() {
        ViewModelScopes.of(this).launch {
            settings.setSafeBrowsingConsent(false)
            events.send(Event.CLOSE)
        }
    }
}
