package unnamed

/** A runtime permission a menu action needs, by its Android name. */
data class Permission(@JvmField val name: String)

/** Answers whether a permission is granted (suspending, continuation-passing form). */
interface RuntimePermissionChecker {
    /**
     * Returns the answer, or the suspended marker until the continuation resumes.
     */
    fun isGranted(permission: Permission, continuation: kotlin.coroutines.Continuation<*>): Any?
}
