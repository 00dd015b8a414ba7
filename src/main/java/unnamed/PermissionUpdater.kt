/*
 * Loads a result and stores its status under its id, or NO_PERMISSION when permission is not
 * granted; the mutex keeps each load, check and store together.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

class PermissionUpdater(private val request: NotificationChannelSync) {
    suspend fun update() {
        request.mutex.withLock {
            val result = request.source.load()
            val hasPermission = request.permissionChecker.isGranted()
            val s = if (hasPermission) {
                result.status
            } else {
                PermissionStatus.NO_PERMISSION
            }
            request.store.update(result.id, s)
        }
    }
}
