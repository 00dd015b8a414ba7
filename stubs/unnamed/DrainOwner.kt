package unnamed

/**
 * Stands in for the coroutine runtime's queue of pending tasks under this version's names: the
 * owner keeps the tasks, the time of its last scheduling (reset under [lock] when drained) and
 * flushes what the tasks produced once they have run.
 */
interface DrainOwner {
    val lock: Any
    var timestamp: Long
    val tasks: Iterable<Any?>

    fun flush()
}

/** One pending task of a [DrainOwner]'s queue. */
fun interface TaskIntrinsics {
    suspend fun execute()
}
