package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that passes on only values different from the last one passed on; each collection
 * starts with no last value, so its first value always passes.
 */
class DistinctFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect gets a new holder, so two collectors never share a last value.
        upstream.collect(DistinctCollector(this, ValueHolder(Objects2.sentinel), collector))
    }
}
