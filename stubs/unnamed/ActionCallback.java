package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for a one-argument Kotlin lambda (Function1) as this version names it: the callback a
 * control or animation hands its value or event to.
 */
public interface ActionCallback extends Function1<Object, Object> {
}
