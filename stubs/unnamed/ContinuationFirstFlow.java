package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands in for a kotlinx-coroutines flow, whose call d takes the
 * continuation first and a value second.
 */
public interface ContinuationFirstFlow {
    /** Takes one value (a collector, or an item to send on); returns the suspension marker while it waits. */
    Object d(Continuation<?> continuation, Object value);
}
