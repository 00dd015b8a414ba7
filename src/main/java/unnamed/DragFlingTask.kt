/*
 * Bundles the constructor arguments and, when invoked, suspends while ScopeRunner.runScoped runs a
 * StateSyncCoroutine built from them.
 */
package unnamed

class DragFlingTask(
    private val subject: Any?,
    private val payload: Any?,
    private val listener: TransitionSeeker,
    private val options: TransitionTimeline,
    private val scale: Float
) {
    suspend operator fun invoke() {
        ScopeRunner.runScoped(StateSyncCoroutine(subject, payload, listener, options, scale))
    }
}
