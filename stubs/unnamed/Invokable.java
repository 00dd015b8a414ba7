package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.jvm.functions.Function1 (a one-argument lambda) under this version's name. */
public interface Invokable extends Function1<Object, Object> {
}
