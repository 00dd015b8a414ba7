package unnamed;

/** The elapsed-realtime clock reading a request started at. */
public class Clock {
    public long startedAt;

    public long longValue() {
        return startedAt;
    }
}
