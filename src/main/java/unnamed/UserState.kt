package unnamed

/** The account check at start: usable, blocked (it could not be confirmed), or failed. */
sealed class UserState {
    object UserStateOk : UserState() {
        override fun toString(): String = "UserStateOk"
    }

    object UserStateBlocked : UserState() {
        override fun toString(): String = "UserStateBlocked"
    }

    /**
     * The failure's type is carried as text. Only this state compares by its contents.
     */
    data class UserStateError(val type: String) : UserState()
}

/** Whether this app version is still served. */
enum class AppLevel { LATEST, UNSUPPORTED, NO_INTERNET }

/** A VPN session restored at start: the user goes straight back to it. */
data class SessionAcquired(val acquiredSession: Any) : AccessState {
    /**
     * A restored session always leads to this fixed destination, whatever session it holds.
     */
    override val destination: String get() = "session"
}

/** The slot a pending session waits in until the start check takes it. */
sealed class SessionSlot

/**
 * This is a single object, so checks against the empty slot compare by identity.
 */
object EmptySessionSlot : SessionSlot() {
    override fun toString(): String = "EmptySessionSlot"
}

data class FilledSessionSlot(val session: Any?) : SessionSlot()
