package unnamed

import kotlinx.coroutines.channels.SendChannel

/**
 * A screen's view model whose one-off events (such as a link to open) go out through its event
 * channel [b], for the screen to act on.
 */
interface ServiceConfigHolder2 {
    val b: SendChannel<Any?>
}
