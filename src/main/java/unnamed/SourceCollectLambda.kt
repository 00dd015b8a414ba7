/*
 * Collects the given flow and discards every value until the flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.collect

class SourceCollectLambda(
    private val source: ReadOnlyFlow<*>
) : suspend () -> Unit {
    override suspend fun invoke() {
        source.collect()
    }
}
