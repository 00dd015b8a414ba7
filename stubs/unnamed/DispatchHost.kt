package unnamed

/**
 * Stands in for Compose's clickable node as [DispatchCoroutine] sees it: the interaction source
 * its press interactions go to (none while the node has no source).
 */
interface DispatchHost {
    val layoutModifier: InteractionSink?

    /** Stands in for MutableInteractionSource: modify emits one interaction to its collectors. */
    fun interface InteractionSink {
        suspend fun modify(interaction: Any)
    }
}
