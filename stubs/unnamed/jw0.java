package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Stands in, under this version's one name jw0, for a lifecycle effect and two payment-screen
 * composables: i is LifecycleStartEffect(key, lifecycleOwner, effects), b the loading indicator's
 * content, n the list of plans. Effects start when a composition is applied; the stand-in
 * composer applies none.
 */
public final class jw0 {
    public static final ComposableLambda b = new ComposableLambda(-1, false, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> Unit.INSTANCE);

    private jw0() {
    }

    public static void i(Object key, Object lifecycleOwner, Function1 effects, Composer composer, int changed) {
        boolean keyChanged = composer.changed(key) | composer.changed(lifecycleOwner);
        Object cached = composer.rememberedValue();
        if (keyChanged || cached == Composer.EMPTY) {
            // Only remembers effects; Compose's LifecycleStartEffect runs them on start and their
            // stop block on stop or dispose.
            composer.updateRememberedValue(effects);
        }
    }

    public static void n(UiModifier modifier, boolean expanded, List plans, int selectedIndex, Function1 onSelect, Function1 onToggle, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1803402718);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedBoolean(expanded) ? 32 : 16) | (composer.changedInstance(plans) ? 256 : 128)
                | (composer.changedInt(selectedIndex) ? 2048 : 1024);
        if (!composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                n(modifier, expanded, plans, selectedIndex, onSelect, onToggle, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
