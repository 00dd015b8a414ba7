package unnamed

/**
 * A decision of the app's start checks: which screen the user goes to next ([destination] is
 * what analytics reports).
 */
interface AccessState {
    val destination: String
}

/**
 * The answer of an access check. A VPN connect goes on after [AccessGranted] and stops at
 * [AccessDenied]; the start checks answer with the nested decisions.
 */
sealed class AccessResult {
    /** The terms are accepted: on to the main screen. */
    object Allowed : AccessResult(), AccessState {
        /**
         * Destinations are the values analytics reports; renaming one changes what the reports
         * show.
         */
        override val destination: String get() = "main"
        /**
         * A plain object has no readable toString of its own; this name is what the logs show.
         */
        override fun toString(): String = "Allowed"
    }

    /** The terms are not accepted yet: to the EULA screen. */
    object Denied : AccessResult(), AccessState {
        override val destination: String get() = "eula"
        override fun toString(): String = "Denied"
    }

    /** No network to check the app version with. */
    object NoNetwork : AccessResult(), AccessState {
        override val destination: String get() = "no_network"
        override fun toString(): String = "NoNetwork"
    }

    /** This app version is no longer supported: to the update screen. */
    object Outdated : AccessResult(), AccessState {
        override val destination: String get() = "update"
        override fun toString(): String = "Outdated"
    }
}

/**
 * Top-level and not an AccessState: it answers a VPN connect, not the start checks, so it has no
 * destination.
 */
object AccessGranted : AccessResult() {
    override fun toString(): String = "AccessGranted"
}

/** Access is refused, for [cause]. */
data class AccessDenied(val cause: DenialCause) : AccessResult()

/** Why access is refused, as the access rules name it. */
data class DenialCause(val reason: String)

/** One access check a VPN connect runs; [name] is what the log shows. */
interface AccessCheck {
    fun name(): String
}

/** Whether the user may connect to [location]. */
data class LocationAccessCheck(val location: Any) : AccessCheck {
    /**
     * Every location gives the same name, so the log does not tell locations apart.
     */
    override fun name(): String = "locationAccess"
}
