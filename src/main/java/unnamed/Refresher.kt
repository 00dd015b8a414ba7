package unnamed

/** Something that reloads its data when asked. */
fun interface Refresher {
    /**
     * A plain call, unlike Refreshable's suspending refresh; usable as a lambda.
     */
    fun refresh()
}
