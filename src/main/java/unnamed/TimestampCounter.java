/*
 * Counter whose lastSeen starts at -1. reset negates the current value and clamps it at zero, so
 * -1 becomes 1 and 5 becomes 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TimestampCounter extends BaseCounter {
    public static final int INITIAL_VALUE = 0;
    public final AtomicLong lastSeen = new AtomicLong(-1L);

    static {
        new TimestampSource((byte) 3);
    }

    @Override
    public final void reset() {
        AtomicLong atomicLong = this.lastSeen;
        atomicLong.set(Math.max(-atomicLong.get(), 0L));
    }
}
