/*
 * Stand-in for kotlinx.coroutines' flow buffering (FlowKt.buffer) under this version's name;
 * hands on to kotlinx.coroutines. Under the same name: D, Compose's Dp vector converter (an
 * animatable's type converter), and I, the payment screen's primary button (nothing is composed by
 * this build's composer, so it opens and closes its group).
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer

object m80 {
    @JvmField
    val D: TwoWayConverter<Dp, AnimationVector1D> = Dp.VectorConverter

    /** flow.buffer(capacity): -1 is Channel.CONFLATED, keeping only the latest value. */
    @JvmStatic
    fun <T> N(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)

    @JvmStatic
    fun I(text: ScreenText, enabled: Boolean, onClick: NullaryFunction, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1629370536)
        composer.end(false)
    }
}
