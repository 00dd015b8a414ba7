/*
 * Invoking this task runs one mutation on the repository with the three stored strings and the
 * listener.
 */
package unnamed

class MutationRunTask(
    private val repository: MutationRepository,
    private val first: String,
    private val second: String,
    private val third: String,
    private val listener: MutationListener
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.runMutation(first, second, third, listener)
    }
}
