/*
 * Stand-in for WorkManager's androidx.work.Data under this version's name (what the input-data
 * builder's snapshot makes); it is an androidx.work.Data, so workers read it as their input.
 */
package unnamed;

import java.util.Map;

public final class WorkData extends androidx.work.Data {
    public WorkData(Map values) {
        super(values);
    }
}
