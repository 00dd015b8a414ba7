package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Coroutine contexts and flows the component's Java code builds. */
object CoroutineContexts {
    @JvmField
    val EMPTY: CoroutineContext = EmptyCoroutineContext

    /** Whether premium access is known to be on, from the entitlement store, as it changes. */
    @JvmStatic
    fun create(store: LocalStore): Flow<Boolean> =
        store.state.map { it?.data?.isPremiumAccess == true }.distinctUntilChanged()

    /** Whether premium access is known to be on now (LocalStore.isPremium). */
    @JvmStatic
    fun isReady(store: LocalStore): Boolean = store.isPremium()
}
