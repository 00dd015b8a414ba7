package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The access status an access check reads: what is left of the free tier (time and traffic), as
 * the VPN limits manager holds it.
 */
typealias AccessStatus = VpnLimitCheckState

/** Free time and traffic are both left. */
fun AccessStatus.isActive(): Boolean = isFullyAvailable()

/** Where the access status is read. */
interface AccessStatusSource {
    val status: Flow<AccessStatus>
}

/** An access status that can be reloaded from the backend. */
interface AccessStatusStore : AccessStatusSource {
    /** Reloads the status when the one held is older than [maxAge]; false when it could not. */
    suspend fun refresh(maxAge: Duration): Boolean

    /**
     * DEFAULT_AGE is one hour: a status held longer than that is reloaded before a check.
     */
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
        // Time is checked before traffic, so when both are used up the reason is the time limit.
        !status.isTimeAvailable -> "time_limit_reached"
        else -> "traffic_limit_reached"
    }
}

/**
 * The traffic-over limit check over the free tier's [source]: the notice is hidden while access is
 * allowed, shown when the free traffic is used up, and blocks when the free time is.
 */
class FreeTierLimits(private val source: AccessStatusSource) : LimitRepository {
    /**
     * Only the traffic reason maps to SHOWN; any other reason, including a new one from
     * AccessRules, blocks. The status is read once per check, not watched.
     */
    override suspend fun checkLimit(kind: LimitKind): LimitStatus = when (AccessRules.denialFor(source.status.first())) {
        null -> LimitStatus.HIDDEN
        "traffic_limit_reached" -> LimitStatus.SHOWN
        else -> LimitStatus.BLOCKED
    }
}
