package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** Stands in for kotlinx.coroutines' BufferOverflow under this version's name; hands on to it. */
public enum OverflowPolicy {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST);

    public final BufferOverflow overflow;

    OverflowPolicy(BufferOverflow overflow) {
        this.overflow = overflow;
    }
}
