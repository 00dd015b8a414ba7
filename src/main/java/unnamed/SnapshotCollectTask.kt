/*
 * Builds a snapshot by reading the source once, then letting each pending init task update the
 * value through a shared updater. Initialization is then marked finished under a lock, and the
 * hash, version and value are packaged together.
 */
package unnamed

class SnapshotCollectTask(
    private val source: SnapshotSource,
    private val options: ReadOptions,
    private val taskHolder: InitTaskHolder
) : suspend () -> DataSnapshot {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): DataSnapshot {
        val lock = SuspendLock()
        val completed = FlagRef()
        val holder = ValueRef()
        holder.value = (source.read(true, options) as DataSnapshot).value
        val updater = InitUpdater(lock, completed, holder, source)
        val tasks = taskHolder.dataList as List<suspend (InitUpdater) -> Any?>?
        if (tasks != null) {
            for (task in tasks) {
                task(updater)
            }
        }
        // The list is cleared after one pass, so a later invocation finds null and runs no tasks.
        taskHolder.dataList = null
        // After all tasks ran, mark initialization as finished under the lock.
        lock.lock()
        try {
            completed.value = true
        } finally {
            lock.unlock(null)
        }
        val value = holder.value
        // A null value gets hash 0.
        val hash = value?.hashCode() ?: 0
        val version = (source.versionCounter().current() as Number).toInt()
        return DataSnapshot(hash, version, value)
    }
}
