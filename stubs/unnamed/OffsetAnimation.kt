package unnamed

/**
 * Stands in for Compose's Animatable of an Offset: the animated position. The stand-in has no frame
 * clock, so an animation reaches its target at once.
 */
class OffsetAnimation(initial: InternalFlowSource) {
    @Volatile
    private var value: InternalFlowSource = initial

    fun current(): InternalFlowSource = value

    suspend fun snapTo(target: InternalFlowSource) {
        value = target
    }

    suspend fun animateTo(target: InternalFlowSource) {
        value = target
    }
}
