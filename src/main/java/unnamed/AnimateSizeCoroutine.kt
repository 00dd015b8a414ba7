package unnamed

import kotlinx.coroutines.withContext

/**
 * Flings [controller] with the part of [availableVelocity] along its axis and stores the
 * velocity left over after the fling in [result].
 */
suspend fun ScrollReceiver.animateSize(controller: ScrollController, result: VelocityHolder, availableVelocity: Long) {
    val flingScope = ControllerScrollScope(controller, this)
    val flingBehavior = controller.flingBehavior
    val initialVelocity = result.value
    val axis = controller.axis
    // Only the component along the controller's axis is flung, with its sign adjusted to the
    // controller's direction.
    val startVelocity = controller.adjustDirection(
        if (axis == ScrollAxis.Horizontal) velocityX(availableVelocity) else velocityY(availableVelocity)
    )

    val leftVelocity: Float = withContext(flingBehavior.context) {
        flingBehavior.fling(flingScope, startVelocity)
    }

    // The leftover velocity is converted back to the receiver's direction before storing it.
    val remaining = controller.adjustDirection(leftVelocity)
    // The other axis keeps the velocity that was in result before the fling.
    result.value = if (controller.axis == ScrollAxis.Horizontal) {
        copyVelocity(initialVelocity, x = remaining)
    } else {
        copyVelocity(initialVelocity, y = remaining)
    }
}
