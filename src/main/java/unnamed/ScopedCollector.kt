/*
 * Collector of key sets. Each emission runs through StateUtils.runInContext with the stored
 * context and value, inside a new ScopedEmitBlock.
 */
package unnamed

class ScopedCollector(
    private val scope: TaskContext,
    private val value: Any?,
    private val stateRef: KeySource,
    private val collector: Collector<Map<String?, Any?>>,
    private val keySelector: KeyFunction<Any?, String>,
    private val trigger: TriggerFunction
) : Collector<Set<String?>> {

    override suspend fun emit(value: Set<String?>) {
        StateUtils.runInContext(
            scope,
            Unit,
            this.value,
            ScopedEmitBlock(stateRef, collector, keySelector, value, trigger, null)
        )
    }
}
