/*
 * Stands in for the dispatcher (under this version's name) that a ScheduledTask hands its job to
 * when it is due.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface Scheduler {
    void resumeOn(Job job);
}
