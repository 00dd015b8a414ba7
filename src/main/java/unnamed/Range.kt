package unnamed

/**
 * The stored user record: the account id and the access token issued for it. A record with an
 * empty id or no token counts as no user (see UserDataRepository).
 */
data class Range(
    @JvmField val id: String,
    @JvmField val token: String?,
)
