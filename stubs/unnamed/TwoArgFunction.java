package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlin.jvm.functions.Function2 (a two-argument lambda) as this version names it. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
