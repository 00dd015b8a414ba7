package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.jvm.functions.Function1 (a one-argument listener lambda) as this version names it. */
public interface Callback extends Function1<Object, Object> {
    /** The name result callbacks give invoke. */
    default void onResult(Object result) {
        invoke(result);
    }
}
