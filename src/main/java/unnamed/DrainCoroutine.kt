/*
 * Resets the owner's timestamp under its lock, runs each queued task in order, then flushes the
 * owner.
 */
package unnamed

object DrainCoroutine {
    suspend fun drain(owner: DrainOwner) {
        synchronized(owner.lock) {
            owner.timestamp = 0L;
        }
        var i = owner.tasks.iterator();
        while (i.hasNext()) {
            // An element of any other type throws ClassCastException, and flush is then skipped.
            var task = i.next() as TaskIntrinsics;
            task.execute();
        }
        owner.flush();
    }
}
