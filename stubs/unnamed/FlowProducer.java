package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin.jvm.functions.Function0 (a no-argument lambda such as an onClick or a
 * value factory) as this version names it; Supplier2 is the same thing under its other name.
 * Implementations name the body invoke, get, getValue, call, run, compute or produce, and callers
 * use several of those names too; the defaults form one ring, so each name reaches the one a class
 * overrides.
 */
public interface FlowProducer extends Function0<Object> {
    /**
     * Function0's invoke is abstract; here a class overriding none of these recurses endlessly.
     */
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
        return produce();
    }

    default Object produce() {
        return invoke();
    }
}
