/*
 * Modifier element that carries an interaction source, a checked flag and an animation spec into a
 * ThumbNode. create builds a fresh node, and update copies the same fields into an existing node.
 * equals and hashCode cover exactly these three fields, so the framework can compare elements by
 * value.
 */
package unnamed

internal class ThumbElement(
    val interactionSource: InteractionHolder,
    val checked: Boolean,
    val animationSpec: FloatAnimSpec
) : NodeElement<ModifierNode>() {
    override fun create(): ModifierNode =
        ThumbNode().apply {
            this.interactionSource = this@ThumbElement.interactionSource
            this.checked = this@ThumbElement.checked
            this.animationSpec = this@ThumbElement.animationSpec
            // NaN marks a size that is not known yet. update creates the animatables only after a
            // real number has been stored here.
            this.width = Float.NaN
            this.height = Float.NaN
        }

    override fun update(node: ModifierNode) {
        (node as ThumbNode).apply {
            this.interactionSource = this@ThumbElement.interactionSource
            // checked is compared before it is overwritten, so invalidate runs only when the flag
            // actually flips. Reversing these steps would stop it from ever running.
            val shouldInvalidateMeasure = this.checked != this@ThumbElement.checked
            if (shouldInvalidateMeasure) {
                SharedUtils.invalidate(this)
            }
            this.checked = this@ThumbElement.checked
            this.animationSpec = this@ThumbElement.animationSpec
            // Each animatable is created at most once, when it is still null and its size is
            // known. offsetAnim starts from height and widthAnim starts from width.
            if (this.offsetAnim == null && !this.height.isNaN()) {
                this.offsetAnim = StateUtils.animatableOf(this.height)
            }
            if (this.widthAnim == null && !this.width.isNaN()) {
                this.widthAnim = StateUtils.animatableOf(this.width)
            }
        }
    }

    /**
     * The hash mixes interactionSource, checked and animationSpec, the same three fields equals
     * compares, so equal elements produce equal hashes.
     */
    override fun hashCode(): Int {
        val result = interactionSource.hashCode()
        return animationSpec.hashCode() + StringFormat2.hashStep(
            result * 31,
            this.checked,
            31
        )
    }

    override fun toString(): String =
        "ThumbElement(interactionSource=" +
            this.interactionSource +
            ", checked=" +
            this.checked +
            ", animationSpec=" +
            this.animationSpec +
            ")"

    /**
     * Elements are equal when they are the same object or when all three fields are equal. Equal
     * elements give the same hash.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is ThumbElement &&
                interactionSource == other.interactionSource &&
                checked == other.checked &&
                animationSpec == other.animationSpec)
}
