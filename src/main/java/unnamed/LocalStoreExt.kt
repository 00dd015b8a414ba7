package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** Reads of the entitlement the screens decide on: whether premium access is on. */
object LocalStoreExt {
    /** Premium access of a snapshot; null while no entitlement is known. */
    @JvmStatic
    fun flagOf(snapshot: Snapshot?): Boolean? = snapshot?.let { it.data?.isPremiumAccess == true }

    /** Premium access as it changes, from the first known entitlement on. */
    @JvmStatic
    fun flagFlow(store: LocalStore): Flow<Boolean> = store.state.filterNotNull().map { flagOf(it) == true }

    /** Premium access now; false while no entitlement is known. */
    @JvmStatic
    fun currentFlag(store: LocalStore): Boolean = flagOf(store.state.value) == true

    /** Premium access once the entitlement is known. */
    suspend fun readFlag(store: LocalStore): Boolean = flagFlow(store).first()
}

/** Whether the account has no free limits: premium access is on (an unknown entitlement is limited). */
fun isUnlimited(store: LocalStore): Boolean = LocalStoreExt.currentFlag(store)
