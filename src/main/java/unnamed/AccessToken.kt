package unnamed

/** The access token the backend API takes in its Authorization header; [value] is the raw token. */
data class AccessToken(val value: String) {
    /** Keeps the token itself out of the logs. */
    override fun toString(): String = "AccessToken(${value.length} chars)"
}
