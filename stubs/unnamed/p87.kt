/*
 * Stand-in for kotlinx.coroutines' FlowKt.distinctUntilChanged under this version's name; hands
 * on to kotlinx.coroutines. Also, under the same name, Compose helpers the payment screen calls:
 * l is Modifier.clip(shape), C rememberScrollState, P Modifier.verticalScroll(state), a
 * BackHandler(enabled, onBack). Nothing is drawn or scrolled by this build, so the modifiers are
 * handed back as they are, and a back handler is remembered, not registered with a dispatcher.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object p87 {
    @JvmStatic
    fun <T> q(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic
    fun l(modifier: UiModifier, shape: ComposeShape): UiModifier = modifier

    /** The scroll position, in pixels, remembered across compositions (0 at first). */
    @JvmStatic
    fun C(composer: Composer): MutableState {
        val cached = composer.rememberedValue()
        if (cached is MutableState) return cached
        val state = MutableState(0, null)
        composer.updateRememberedValue(state)
        return state
    }

    @JvmStatic
    fun P(modifier: UiModifier, state: MutableState): UiModifier = modifier

    @JvmStatic
    fun a(enabled: Boolean, onBack: NullaryFunction, composer: Composer, changed: Int) {
        // Ignores enabled; BackHandler calls onBack on back only while enabled.
        if (composer.changed(onBack) || composer.rememberedValue() === Composer.EMPTY) {
            composer.updateRememberedValue(onBack)
        }
    }
}
