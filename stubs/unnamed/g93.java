package unnamed;

/**
 * Stands in for a library singleton under this version's name g93: the kind an entry saved by
 * CoroutineWorker2's tag 12 is given.
 */
public final class g93 {
    public static final g93 a = new g93();

    private g93() {
    }
}
