package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for kotlinx.atomicfu's AtomicInt as this version names it: an int updated atomically.
 */
public final class AtomicIntRef extends AtomicInteger {
    /** The value a flag starts from when none is given. */
    public static final int DEFAULT_VALUE = 0;

    public AtomicIntRef(int initialValue) {
        super(initialValue);
    }
}
