/*
 * Sits between a flow and its collector. It casts each value and rewrites it through mapper before
 * emitting upstream: mode 0 expects maps, and any other mode expects lists.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ContinuationRunner(
    private val upstream: FlowCollector<Any?>,
    private val mapper: MapTransformer,
    private val mode: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> upstream.emit(mapper.transformMap(value as Map<*, *>, true))
            else -> upstream.emit(mapper.transformList(value as List<*>, true))
        }
    }
}
