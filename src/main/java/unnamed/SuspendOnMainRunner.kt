package unnamed

// Runs the block through runGuarded under the name "suspendifyOnMain".
class SuspendOnMainRunner(private val block: suspend () -> Unit) : suspend () -> Unit {
    override suspend fun invoke() {
        // Failures are handled by runGuarded under this name, not by the caller.
        runGuarded("suspendifyOnMain") { block() }
    }
}
