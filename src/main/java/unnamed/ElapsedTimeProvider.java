/*
 * Produces the milliseconds elapsed since the repository's current session started, read afresh
 * from the SessionManager on each produce call.
 */
package unnamed;

public final class ElapsedTimeProvider extends FunctionBase implements FlowProducer {

    public final ImpressionRepository owner;

    public ElapsedTimeProvider(ImpressionRepository repository) {
        super(0);
        this.owner = repository;
    }

    @Override
    public final Object produce() {
        ImpressionRepository repository = this.owner;
        ClockSource clock = repository.clock;
        long now = System.currentTimeMillis();
        SessionManager session = (SessionManager) repository.sessionSource;
        SessionInfo current = session.current;
        // With no current session, the start comes from a second clock read, so the result is
        // about zero instead of failing.
        long start = current != null ? current.getStartTime() : System.currentTimeMillis();
        return now - start;
    }
}
