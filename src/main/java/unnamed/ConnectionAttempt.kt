package unnamed

/**
 * Which try of which connect round is running: [connectId] numbers the rounds the user (or a
 * restart) began, [attempt] counts the failovers within it.
 */
data class ConnectionAttempt(val connectId: Long, val attempt: Int) {
    override fun toString(): String = "connect#$connectId/$attempt"
}
