package unnamed

/** How one attempt of a [RetryPolicy] went: done, failed for good, or worth another try. */
enum class AttemptResult {
    SUCCESS,
    /**
     * Only RETRIABLE is meant to lead to another attempt; PERMANENT ends it.
     */
    PERMANENT,
    RETRIABLE,
}
