package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * A flag read from the entitlement snapshots of [source], by [kind]: 2 is premium access, from the
 * first known entitlement on (an unknown entitlement is waited out, not read as false); 6 is the
 * same premium access as the push tag mirror reads it; 7 whether the purchase behind the
 * entitlement was verified, also from the first known entitlement on.
 */
class FlagFlow(
    private val source: Flow<Snapshot?>,
    private val kind: Int,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        when (kind) {
            // Only a flag of true counts, so a null flag maps to false. Null snapshots are
            // skipped, not read as false.
            2, 6 -> source.filterNotNull().map { LocalStoreExt.flagOf(it) == true }.collect(collector)
            // Null data and an unverified purchase both give false.
            7 -> source.filterNotNull().map { it.data?.isVerified == true }.collect(collector)
            else -> error("No flag of kind $kind")
        }
    }
}

/** The entitlement flag flow under the name the push tag mirror builds it by. */
typealias FlowBuilder = FlagFlow
