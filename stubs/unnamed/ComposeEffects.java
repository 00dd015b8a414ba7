package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose runtime's effects and a few helpers:
 * g is LaunchedEffect(key, block), e(key, effect) DisposableEffect, o SideEffect, k collects a
 * flow of one-off events while in the composition (ObserveAsEvents), J the frame clock of a
 * coroutine context, e (the field) the empty composable content, l the payment screen's footer.
 * Effects start when a composition is applied; the stand-in composer applies none, so an effect
 * registered here is remembered and never started.
 */
public final class ComposeEffects {
    public static final ComposableLambda e = new ComposableLambda(-1, false, (Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE);

    private ComposeEffects() {
    }

    public static FrameClockRef J(CoroutineContext context) {
        return CoroutineHelpers.frameClock(context);
    }

    public static void g(Lambda2 block, Composer composer, Object key) {
        remember(composer, key, block);
    }

    public static void e(Object key, Function1 effect, Composer composer) {
        remember(composer, key, effect);
    }

    public static void o(NullaryFunction effect, Composer composer) {
        // Compose's SideEffect records the effect to run after each composition; here it only
        // overwrites the current remembered slot.
        composer.updateRememberedValue(effect);
    }

    public static void k(WrappedFlow events, Function1 onEvent, Composer composer, int changed) {
        remember(composer, events, onEvent);
    }

    public static void l(UiModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1137466345);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (!composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (c, ignored) -> {
                l(modifier, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    private static void remember(Composer composer, Object key, Object effect) {
        boolean changed = composer.changed(key);
        Object cached = composer.rememberedValue();
        if (changed || cached == Composer.EMPTY) {
            composer.updateRememberedValue(effect);
        }
    }
}
