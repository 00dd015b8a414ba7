/*
 * Each class captures the arguments of one composable call and, when invoked, calls that
 * composable again with the first argument as its composer, ignores the second, and returns
 * UnitValue.INSTANCE. Every class ORs 1 into its saved changed word before the call, so the replay
 * carries that bit whatever was saved.
 */
package unnamed

import android.os.Bundle

/*
 * The restart blocks of RuntimeSupport's composables: each re-runs its composable with the
 * arguments it was called with and the change flags marked as forced (Compose's updateScope).
 */

class RestartNavHost(
    @JvmField val backStack: NavBackStack,
    @JvmField val onNavigate: UnaryCallback,
    @JvmField val onBack: UnaryCallback,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be the Composer or the cast throws ClassCastException; with changed = 6 the call
     * receives 7.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ObserveSharedElements(backStack, onNavigate, onBack, p1 as Composer, changed or 1)
        return UnitValue.INSTANCE
    }
}

class RestartViewModelHost(
    @JvmField val route: HomeRoute,
    @JvmField val events: KeyPairResult,
    @JvmField val model: NavViewModel?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // model may be null and is handed on exactly as it was captured.
        ObserveViewModel(route, events, model, p1 as Composer, changed or 1)
        return UnitValue.INSTANCE
    }
}

class RestartAsyncImage(
    @JvmField val kind: Int,
    @JvmField val changed: Int,
    @JvmField val model: ImageModel,
    @JvmField val modifier: UiModifier,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A saved changed of 0 becomes 1 and one of 1 stays 1, so the replay never depends on
        // whether the bit was already set.
        AsyncImage(model, modifier, p1 as Composer, changed or 1)
        return UnitValue.INSTANCE
    }
}

class RestartRestorable(
    @JvmField val owner: RestoreOwner,
    @JvmField val selected: Boolean,
    @JvmField val saver: StateSaver,
    @JvmField val bundle: Bundle?,
    @JvmField val modifier: UiModifier,
    @JvmField val onSelect: UnaryCallback,
    @JvmField val onRelease: UnaryCallback,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // bundle may be null and is passed through as captured, alongside both callbacks.
        RestorableContent(owner, selected, saver, bundle, modifier, onSelect, onRelease, p1 as Composer, changed or 1)
        return UnitValue.INSTANCE
    }
}

class RestartSceneLayout(
    @JvmField val state: SceneStackState,
    @JvmField val transitionState: NavTransitionState,
    @JvmField val modifier: UiModifier,
    @JvmField val alignment: AlignmentBias?,
    @JvmField val transitionSpec: UnaryCallback,
    @JvmField val popTransitionSpec: UnaryCallback,
    @JvmField val predictivePopTransitionSpec: BinaryFunction,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // alignment may be null; the three transition specs go through in their declared order.
        SceneLayout(
            state, transitionState, modifier, alignment, transitionSpec, popTransitionSpec, predictivePopTransitionSpec,
            p1 as Composer, changed or 1
        )
        return UnitValue.INSTANCE
    }
}

class RestartNavEntries(
    @JvmField val entries: ArrayList<*>,
    @JvmField val modifier: UiModifier,
    @JvmField val alignment: AlignmentBias?,
    @JvmField val sceneStrategies: List<*>?,
    @JvmField val sceneDecorators: List<*>?,
    @JvmField val transitionSpec: UnaryCallback,
    @JvmField val popTransitionSpec: UnaryCallback,
    @JvmField val predictivePopTransitionSpec: BinaryFunction,
    @JvmField val onBack: Supplier2,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the first flag word gets the low bit: with changed = 4 and changed1 = 2 the call
        // receives 5 and 2.
        NavDisplayEntries(
            entries, modifier, alignment, sceneStrategies, sceneDecorators, transitionSpec, popTransitionSpec,
            predictivePopTransitionSpec, onBack, p1 as Composer, changed or 1, changed1
        )
        return UnitValue.INSTANCE
    }
}

class RestartNavBackstack(
    @JvmField val backStack: List<*>,
    @JvmField val modifier: UiModifier,
    @JvmField val alignment: AlignmentBias?,
    @JvmField val onBack: Supplier2,
    @JvmField val decorators: List<*>,
    @JvmField val sceneStrategies: List<*>?,
    @JvmField val sceneDecorators: List<*>?,
    @JvmField val transitionSpec: UnaryCallback,
    @JvmField val popTransitionSpec: UnaryCallback,
    @JvmField val predictivePopTransitionSpec: BinaryFunction,
    @JvmField val entryProvider: EntryProviderLambda,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Arguments follow the field order, and entryProvider comes last before the composer.
        NavDisplayBackstack(
            backStack, modifier, alignment, onBack, decorators, sceneStrategies, sceneDecorators, transitionSpec,
            popTransitionSpec, predictivePopTransitionSpec, entryProvider, p1 as Composer, changed or 1
        )
        return UnitValue.INSTANCE
    }
}
