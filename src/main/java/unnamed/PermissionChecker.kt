package unnamed

/** Whether the app may show notifications (the runtime permission from Android 13 on). */
interface PermissionChecker {
    /**
     * Not suspending, so it can be asked outside a coroutine.
     */
    fun isGranted(): Boolean
}
