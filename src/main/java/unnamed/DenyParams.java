package unnamed;

import android.os.Bundle;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The parameters of the "vpn_permission_deny_auto" event: how long after the request the denial
 * came and the limit under which a denial counts as automatic, both in milliseconds. It fills the
 * event's bundle when the reporter sends the event.
 */
public final class DenyParams implements Function2<Object, Object, Object> {
    public final long elapsed;
    public final long threshold;

    /**
     * The continuation is not kept, because filling the bundle never suspends.
     */
    public DenyParams(long elapsed, long threshold, Continuation continuation) {
        this.elapsed = elapsed;
        this.threshold = threshold;
    }

    @Override
    public Object invoke(Object bundle, Object continuation) {
        Bundle params = (Bundle) bundle;
        // Both durations go in as whole milliseconds. For example, 1.5 s becomes 1500, and any
        // part below a millisecond is dropped.
        params.putLong("elapsed_ms", DurationFormatter.inWholeMilliseconds(elapsed));
        params.putLong("threshold_ms", DurationFormatter.inWholeMilliseconds(threshold));
        return UnitValue.INSTANCE;
    }
}
