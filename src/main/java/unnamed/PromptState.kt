package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The source of the next safe-browsing change: set where the user is sent to change it, and taken
 * (and cleared) when the change is reported, so it applies to one change only.
 */
class PromptState {
    /**
     * Atomic, so taking and clearing the source can be one getAndSet(null) with no lost update.
     */
    @JvmField
    val ref = AtomicReference<SetupSource?>(null)
}
