package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.Flow

/**
 * The account's access as the backend last reported it: premium access on or off, and when the
 * paid period ends (epoch ms; 0 when there is none).
 */
data class AccessStatus(
    @JvmField val premium: Boolean,
    @JvmField val expiresAtMillis: Long,
) {
    /** Premium access that has not run out. */
    fun isActive(): Boolean = premium && (expiresAtMillis == 0L || expiresAtMillis > System.currentTimeMillis())
}

/** Where the access status is read. */
interface AccessStatusSource {
    val status: Flow<AccessStatus>
}

/** An access status that can be reloaded from the backend. */
interface AccessStatusStore : AccessStatusSource {
    /** Reloads the status when the one held is older than [maxAge]; false when it could not. */
    suspend fun refresh(maxAge: Duration): Boolean

    companion object {
        /** The age after which a held status is reloaded before an access check. */
        val DEFAULT_AGE: Duration = 1.hours
    }
}

/** Why an access status refuses access; null when it allows it. */
object AccessRules {
    @JvmStatic
    fun denialFor(status: AccessStatus): String? = when {
        status.isActive() -> null
        status.premium -> "subscription_expired"
        else -> "no_subscription"
    }
}
