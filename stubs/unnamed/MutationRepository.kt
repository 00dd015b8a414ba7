package unnamed

/** The listener a mutation reports its outcome to (its members are not called in this version). */
interface MutationListener

/**
 * Stands in for a library repository that runs a mutation (under this version's name): three
 * string arguments and the listener that hears its outcome.
 */
fun interface MutationRepository {
    suspend fun runMutation(first: String, second: String, third: String, listener: MutationListener)
}
