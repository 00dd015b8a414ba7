/*
 * Suspending steps that drive the VPN screen's logo alpha, scale and position animatables. Each
 * step picks, by Zoom value and the support-us dialog flag, between an animated tween or keyframes
 * run and an instant snap. A last step saves the chosen location and restarts the VPN.
 */
package unnamed

import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween

suspend fun multiStepLogo(zoom: Zoom, showSupportUsDialog: Boolean, these: VpnState) {
    // Only Stop makes the logo visible, Logo hides it, and any other zoom value leaves alpha
    // untouched.
    val alphaAnimationTarget: Float = if (zoom == Zoom.Stop) 1.0f else 0.0f
    if (zoom == Zoom.Logo || zoom == Zoom.Stop) {
        if (showSupportUsDialog) {
            these.logoAlphaAnimatable.animateTo(
                targetValue = alphaAnimationTarget,
                animationSpec = tween(durationMillis = 360, easing = DefaultEasing),
                block = null
            )
        } else {
            these.logoAlphaAnimatable.snapTo(alphaAnimationTarget)
        }
    }
}

suspend fun multiStepState(zoom: Zoom, these: VpnState, showSupportUsDialog: Boolean) {
    if (zoom == Zoom.Logo) {
        these.logoScaleAnimatable.animateTo(
            targetValue = 1.0f,
            animationSpec = VpnState.createLogoScaleAnim(),
            block = null
        )
    } else if (showSupportUsDialog) {
        these.logoScaleAnimatable.animateTo(
            targetValue = 0.0f,
            animationSpec = keyframes {
                // The scale reaches 1.0 by 120 ms, holds it through 239 ms, then drops to the 0.0
                // target in the last millisecond.
                durationMillis = 240
                1.0f at 120 using DefaultEasing
                1.0f at 239
            },
            block = null
        )
    } else {
        these.logoScaleAnimatable.animateTo(
            targetValue = 0.0f,
            animationSpec = tween(180, easing = AlternateEasing),
            block = null
        )
    }
}

suspend fun multiStepStop(showSupportUsDialog: Boolean, these: VpnState, zoom: Zoom) {
    if (showSupportUsDialog) {
        these.logoPositionAnimatable.animateTo(
            targetValue = 1.0f,
            animationSpec = tween(
                durationMillis = 240,
                easing = DefaultEasing
            ),
            block = null
        )
    } else {
        // Without the dialog, Stop jumps the position straight to 1.0, while any other zoom slides
        // it back to 0.0 over 600 ms.
        if (zoom == Zoom.Stop) {
            these.logoPositionAnimatable.snapTo(1.0f)
        } else {
            these.logoPositionAnimatable.animateTo(
                targetValue = 0.0f,
                animationSpec = tween(
                    durationMillis = 600,
                    easing = DefaultEasing
                ),
                block = null
            )
        }
    }
}

suspend fun multiStepLocation(useAdBlocking: Boolean, viewModel: ActivityViewModel, selectedLocationISO: String) {
    // The selected ISO code is saved through the same store call whatever useAdBlocking is.
    if (useAdBlocking) {
        viewModel.prefsStore.saveLocationIso(selectedLocationISO)
    } else {
        viewModel.prefsStore.saveLocationIso(selectedLocationISO)
    }

    // Runs after the save, whichever branch did the saving.
    viewModel.restartVpnWithDebounce()
}
