package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An entitlement flag read from a local store's snapshots, by kind, as the store's flag flows
 * (SerializationHelpers.asFlow, asSharedFlow, asStateFlow) make it: 10 and 11 premium access,
 * 12 whether the purchase behind the entitlement was verified; each from the first known
 * entitlement on (FlagFlow reads them).
 */
class ActionDispatcher2(private val source: Flow<Snapshot?>, private val kind: Byte) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val flag = when (kind.toInt()) {
            // Kinds 10, 11 and 12 read snapshot flags 2, 6 and 7; any other kind fails only when
            // collected, not when built.
            10 -> 2
            11 -> 6
            12 -> 7
            else -> error("No entitlement flag of kind $kind")
        }
        FlagFlow(source, flag).collect(collector)
    }

    /** The collect under the name its resume frame (ResultContinuation2) re-enters it by. */
    suspend fun dispatch(collector: FlowCollector<Boolean>) = collect(collector)
}
