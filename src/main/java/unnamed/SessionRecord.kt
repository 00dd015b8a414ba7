package unnamed

/**
 * Stands in for Firebase Sessions' stored session data: the current session, when the app went to
 * the background (null when it has not) and the data of the app's processes (null when unknown).
 */
class SessionRecord(
    @JvmField val sessionDetails: SessionInfo,
    @JvmField val backgroundTime: Any?,
    @JvmField val processDataMap: Map<String, Any?>?,
) {
    /**
     * An empty companion object; members can be added to it through extension functions.
     */
    companion object
}
