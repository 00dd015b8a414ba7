package unnamed

/** The access token a location-list request is sent with; [value] is the raw token text. */
class SessionToken(token: AccessToken) {
    /**
     * Read once when built; a later value on the token is not picked up.
     */
    val value: String = token.value

    /** Keeps the token itself out of the logs. */
    override fun toString(): String = "SessionToken(${value.length} chars)"
}
