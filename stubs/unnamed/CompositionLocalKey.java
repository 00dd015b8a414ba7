package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose's CompositionLocal as this version names it: the key a composable reads a
 * provided value by; where nothing provides one, the default factory gives it.
 */
public abstract class CompositionLocalKey {
    public final Function0 defaultFactory;

    protected CompositionLocalKey(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }
}
