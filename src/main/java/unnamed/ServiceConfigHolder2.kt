package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * A screen's view model (the home screen's, as its action handler reaches it) whose one-off events
 * (such as a link to open) go out through its event channel [b], for the screen to act on.
 */
abstract class ServiceConfigHolder2 : BaseViewModel() {
    /**
     * Subclasses supply the channel; this base class holds none.
     */
    abstract val b: SendChannel<Any?>
}
