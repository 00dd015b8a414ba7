package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each new value of one entitlement flag to the push user's tags through the repository's
 * tag writer: kind 0 the premium access ("premium"), 1 the verified purchase ("verified").
 */
class CacheCollector(private val owner: CacheStorage, private val kind: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Any kind other than 0 writes "verified", so an unknown kind acts as 1.
        owner.tagWriter.writeBooleanTag(if (kind == 0) "premium" else "verified", value)
    }
}
