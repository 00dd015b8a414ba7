package unnamed

import kotlinx.coroutines.flow.Flow

/** The entitlement snapshots as they change (null while none is known), for readers that reload on each change. */
fun LocalStore.updates(): Flow<Snapshot?> = state

/** The entitlement snapshots as a flow of data (null while none is known); the same as [updates]. */
val LocalStore.data: Flow<Snapshot?> get() = state
