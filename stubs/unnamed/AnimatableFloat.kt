package unnamed

/**
 * Stand-in for Jetpack Compose's {@code Animatable<Float, AnimationVector1D>}: a float value that
 * animates toward a target within optional bounds. No frame clock runs here, so an animation ends
 * at once: the value is set to the (clamped) target and the frame block is called once.
 */
class AnimatableFloat @JvmOverloads constructor(
    initialValue: Float,
    @JvmField val lowerBound: Float = Float.NEGATIVE_INFINITY,
    @JvmField val upperBound: Float = Float.POSITIVE_INFINITY,
) {
    /** The animation state: its valueState holds the current value. */
    @JvmField
    val internalState = AnimatableState(initialValue)

    @JvmField
    val targetValueState = MutableState(initialValue, SnapshotPolicies.defaultPolicy)

    private var running = false

    /** The same animation state, under the name some callers read. */
    @JvmField
    val state: AnimatableState = internalState

    fun value(): Any? = internalState.valueState.value

    fun isRunning(): Boolean = running

    /** Stops the running animation, if any, leaving the value where it is. */
    fun endAnimation() {
        running = false
    }

    /** The value held within the bounds (values other than floats pass as they are). */
    fun clampToBounds(value: Any?): Any? =
        if (value is Float) value.coerceIn(lowerBound, upperBound) else value

    fun clamp(value: Any?): Any? = clampToBounds(value)

    /** Stops any animation and sets value and target to the clamped value. */
    suspend fun snapTo(targetValue: Float) {
        endAnimation()
        val clamped = clampToBounds(targetValue)
        internalState.valueState.value = clamped
        targetValueState.value = clamped
    }

    class AnimatableState(initialValue: Float) {
        @JvmField
        val valueState = MutableState(initialValue, SnapshotPolicies.defaultPolicy)
    }

    companion object {
        /**
         * animateTo(targetValue, animationSpec, block) through Kotlin's default arguments: with no
         * frames to run, the value lands on the target and the block sees it once.
         */
        @JvmStatic
        suspend fun animateToWithDefaults(
            animatable: AnimatableFloat,
            targetValue: Float,
            animationSpec: Any?,
            block: Any?,
            mask: Int,
        ): Any? {
            animatable.snapTo(targetValue)
            @Suppress("UNCHECKED_CAST")
            (block as? kotlin.Function1<AnimatableFloat, Any?>)?.invoke(animatable)
            // Compose's animateTo returns an AnimationResult, but this stub always returns Unit.
            return Unit
        }
    }
}
