package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Stands in for Guava's ListenableScheduledFuture as DelegatingScheduledFuture names it: a future
 * with a delay that orders it among scheduled tasks.
 */
public interface DelayedFuture extends ScheduledFuture {
}
