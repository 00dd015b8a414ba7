package unnamed

/**
 * What can ask the user for the app's runtime permissions (the activity): each call suspends until
 * the user has answered and gives whether the permission is held.
 */
interface PermissionHost {
    suspend fun requestNotificationPermission(): Boolean

    suspend fun requestVpnPermission(): Boolean
}
