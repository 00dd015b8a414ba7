package unnamed

/**
 * One request a [RequestDeduplicator] runs (Compose's SnackbarVisuals): the message, the label of
 * its action (none when null) and how long it stays.
 */
data class RequestKey(
    val method: String?,
    val path: String?,
    val options: RequestOptions?,
)
