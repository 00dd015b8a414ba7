package unnamed;

/** Stands in for a draggable's state: its converter of deltas, the events channel it polls and its velocity tracker. */
public class Viewer {
    /** A drag event: when it happened and its packed delta. */
    public static class Event {
        public long time;
        public long delta;
    }

    /** Stands in for the two-axis velocity tracker. */
    public static class Tracker {
        public Object xTracker = new Vector();
        public Object yTracker = new Vector();
    }

    /** Stands in for the arithmetic of packed deltas. */
    public static class Converter {
        public long toPacked(Object value) {
            return value instanceof Number ? ((Number) value).longValue() : 0L;
        }

        public long minus(long a, long b) {
            return a - b;
        }

        public long plus(long a, long b) {
            return a + b;
        }

        public boolean isZero(long value) {
            return value == 0L;
        }

        public long consumable(long value) {
            return value;
        }

        public long fromRaw(long value) {
            return value;
        }
    }

    public final java.util.concurrent.ConcurrentLinkedQueue<Event> events = new java.util.concurrent.ConcurrentLinkedQueue<>();
    public Converter converter = new Converter();
    public Tracker velocityTracker = new Tracker();

    public static Event poll(java.util.Queue<Event> events) {
        return events.poll();
    }
}
