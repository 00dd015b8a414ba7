/*
 * Stand-in for Firebase Performance's Counter: a named count of a trace.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TraceCounter {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public TraceCounter(String name) {
        this.name = name;
    }
}
