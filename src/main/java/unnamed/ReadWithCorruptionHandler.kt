/*
 * Reads a data store value and returns it in a SuccessState with its hash and a version. When the
 * caller already holds the lock, it loads the data directly and asks the handler for the version;
 * otherwise the read goes through the coordinator's tryLock. On a CorruptionException, the
 * corruption handler's replacement data is written back and then returned.
 */
package unnamed

import androidx.datastore.core.CorruptionException

internal class ReadWithCorruptionHandler(
    private val alreadyLocked: Boolean,
    private val dataStore: DataStoreImpl,
    private val handler: suspend (Boolean) -> Int
) {

    suspend fun read(): SuccessState {
        try {
            if (alreadyLocked) {
                val data = CoroutineHelper.runScoped(
                    ProfileLoader(dataStore, null, 1)
                )
                val version = handler(alreadyLocked)
                return SuccessState(data.hashCode(), version, data)
            }
            return dataStore.coordinator().tryLock(LockedReader(dataStore, handler, null))
        } catch (ex: CorruptionException) {
            val tempNewData = ValueHolder()
            tempNewData.value = dataStore.corruptionHandler.handleCorruption(ex)
            val version = IntHolder()

            // Write the recovered data back; a failure here is attached to the original error.
            try {
                val writer = CorruptionRecoveryWriter(tempNewData, dataStore, version, handler, alreadyLocked, null)
                // Without the lock already held, the write has to run inside the coordinator's
                // lock.
                if (alreadyLocked) {
                    writer.invoke()
                } else {
                    dataStore.coordinator().lock(LockedAction(writer, null, 1))
                }
            } catch (writeEx: Throwable) {
                // The caller sees the corruption error, with the write failure carried along as a
                // suppressed exception.
                ex.addSuppressed(writeEx)
                throw ex
            }

            return SuccessState(tempNewData.value.hashCode(), version.value, tempNewData.value)
        }
    }
}
