package unnamed;

import sun.misc.Unsafe;

/** Stands in for the holder of sun.misc.Unsafe under this version's name nq (a is the instance); UnsafeHolder reads it. */
public final class nq {
    public static final Unsafe a = UnsafeHolder.UNSAFE;

    private nq() {
    }
}
