/*
 * Stands in for kotlinx.coroutines.Job.Key (under this version's name).
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class JobKey {
    public static final Job.Key INSTANCE = Job.Key;

    private JobKey() {
    }
}
