/*
 * Fades one of three LogoState alphas in or out for the current AnimationMode. Each alpha animates
 * to 1 with LogoState.enterSpec while the mode shows it, and to 0 with a fixed tween otherwise.
 */
package unnamed

class PlaybackAnimator(
    private val phase: AnimationMode,
    private val animations: LogoState,
    private val variant: Byte
) {
    internal suspend fun run() {
        // Any variant other than 0 or 1, such as 5, animates the logo alpha, which the Logo and
        // Stop modes show.
        when (variant.toInt()) {
            0 -> playVariantZero()
            1 -> playVariantOne()
            else -> playVariantTwo()
        }
    }

    // Visible only in Play mode
    private suspend fun playVariantZero() {
        if (phase == AnimationMode.Play) {
            animations.playAlpha.animateTo(1.0f, LogoState.enterSpec())
        } else {
            animations.playAlpha.animateTo(0.0f, AnimationSpecs.tween(180, 0, Easing.standard, 2))
        }
    }

    // Visible only in Retry mode
    private suspend fun playVariantOne() {
        if (phase == AnimationMode.Retry) {
            animations.retryAlpha.animateTo(1.0f, LogoState.enterSpec())
        } else {
            animations.retryAlpha.animateTo(0.0f, AnimationSpecs.tween(180, 0, Easing.standard, 2))
        }
    }

    // Visible in Logo and Stop modes
    private suspend fun playVariantTwo() {
        if (phase == AnimationMode.Logo || phase == AnimationMode.Stop) {
            animations.logoAlpha.animateTo(1.0f, LogoState.enterSpec())
        } else {
            animations.logoAlpha.animateTo(0.0f, AnimationSpecs.tween(180, 0, Easing.standard, 2))
        }
    }
}
