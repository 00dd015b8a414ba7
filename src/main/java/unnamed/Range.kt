package unnamed

/**
 * The stored user record: the account id and the access token issued for it. A record with an
 * empty id or no token counts as no user (see UserDataRepository).
 */
data class Range(
    @JvmField val id: String,
    @JvmField val token: String?,
) {
    /** The account id as the record's owner; null for no user (an empty id). */
    val ownerId: String?
        get() = id.ifEmpty { null }

    /**
     * initial is empty itself, so a check for empty cannot tell a store not yet read from no user.
     */
    companion object {
        /** No user: what a record lacking an id or a token reads as. */
        @JvmField
        val empty = Range("", null)

        /** What the user record reads as before the store is first read: no user yet. */
        @JvmField
        val initial = empty
    }
}
