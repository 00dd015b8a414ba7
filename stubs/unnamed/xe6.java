package unnamed;

/**
 * Stands in for Firebase Sessions' time source under this version's name xe6: a().c is now in ms.
 */
public final class xe6 {
    /** Milliseconds since the epoch when this was taken. */
    public final long c;

    private xe6(long c) {
        this.c = c;
    }

    /** The current time. */
    public static xe6 a() {
        return new xe6(System.currentTimeMillis());
    }
}
