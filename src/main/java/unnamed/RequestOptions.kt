package unnamed

/**
 * How long a message a [RequestDeduplicator] shows stays up (Compose's SnackbarDuration): a short
 * or a long while, or until it is dismissed.
 */
enum class RequestOptions {
    /**
     * Ordinals follow declaration order (Short 0, Long 1, Indefinite 2), so reordering changes
     * them.
     */
    Short,
    Long,
    Indefinite,
}
