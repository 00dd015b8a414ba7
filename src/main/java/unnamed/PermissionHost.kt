package unnamed

/**
 * The activity that can ask the user for the system permissions the VPN needs (MainActivity):
 * the VPN consent dialog and the notification permission. Each answers whether it was granted.
 */
interface PermissionHost {
    suspend fun requestVpnPermission(): Boolean

    suspend fun requestNotificationPermission(): Boolean
}
