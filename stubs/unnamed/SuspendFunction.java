package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for kotlin.jvm.functions.Function2 (a two-argument lambda, mostly a composable
 * content lambda of composer and change flags) as this version names it.
 */
public interface SuspendFunction extends Function2<Object, Object, Object> {
}
