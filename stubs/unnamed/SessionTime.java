package unnamed;

/**
 * Stands in for Firebase Sessions' time source: a().c is now in ms.
 */
public final class SessionTime {
    /** Milliseconds since the epoch when this was taken. */
    public final long c;

    private SessionTime(long c) {
        this.c = c;
    }

    /** The current time. */
    public static SessionTime a() {
        return new SessionTime(System.currentTimeMillis());
    }
}
