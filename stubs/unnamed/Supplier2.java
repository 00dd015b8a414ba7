package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin.jvm.functions.Function0 (a no-argument lambda) as this version names it.
 * Its implementations name the body invoke, get, getValue, call, run or compute, and callers use
 * several of those names too; the defaults form one ring, so each name reaches the one a class
 * overrides.
 */
public interface Supplier2 extends Function0<Object> {
    @Override
    default Object invoke() {
        return get();
    }

    default Object get() {
        return getValue();
    }

    default Object getValue() {
        return call();
    }

    default Object call() {
        return run();
    }

    default Object run() {
        return compute();
    }

    default Object compute() {
        return invoke();
    }
}
