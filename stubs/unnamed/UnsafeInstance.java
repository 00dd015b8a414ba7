package unnamed;

import sun.misc.Unsafe;

/** Stands in for the holder of sun.misc.Unsafe (a is the instance); UnsafeHolder reads it. */
public final class UnsafeInstance {
    public static final Unsafe a = UnsafeHolder.UNSAFE;

    private UnsafeInstance() {
    }
}
