/*
 * Clock2 whose delay, interval and reset calls have no effect; both setters return this same
 * instance unchanged.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimer extends Clock2 {
    @Override
    public final Clock2 withDelay(long delayTime) {
        return this;
    }

    @Override
    public final Clock2 withInterval(long delayTime) {
        TimeUnit.MILLISECONDS.getClass();
        return this;
    }

    @Override
    public final void reset() {
    }
}
