package unnamed;

/** Stands in for a source that signals its readers through a one-slot channel and takes chunks of values (a file watcher's timed source, a location monitor). */
public class Reader {
    /** A channel holding at most one pending signal. */
    public static final class SignalChannel {
        private final java.util.concurrent.LinkedBlockingQueue<Object> pending = new java.util.concurrent.LinkedBlockingQueue<>(1);

        /** The value when it went in, a FailedResult when the one slot is taken. */
        public Object trySend(Object value) {
            return pending.offer(value) ? value : new FailedResult(null);
        }

        public Object poll() {
            return pending.poll();
        }
    }

    public final SignalChannel channel = new SignalChannel();
    public Chunk latest;

    public void accept(Chunk chunk) {
        this.latest = chunk;
    }
}
