package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the atomic counter of messages in flight, starting at the given value.
 */
public final class MessageCounter extends AtomicInteger {
    public MessageCounter(int initial) {
        super(initial);
    }
}
