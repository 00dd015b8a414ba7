package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for kotlin.jvm.functions.Function3 (a three-argument lambda) as this version names it. */
public interface TernaryFunction extends Function3<Object, Object, Object, Object> {
}
