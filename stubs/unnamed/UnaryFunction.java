package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.jvm.functions.Function1 (a one-argument lambda) as this version names it. */
public interface UnaryFunction extends Function1<Object, Object> {
}
