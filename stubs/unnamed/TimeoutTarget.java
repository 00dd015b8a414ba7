package unnamed;

/**
 * Stands in for the receiver of a timed-out key (the one RequestBuilder kind 16 schedules).
 */
public interface TimeoutTarget {
    void onTimeout(TimeoutKey key);
}
