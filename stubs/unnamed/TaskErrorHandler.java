package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Stands in for a Play services Continuation that recovers a failed task: the task itself, or what
 * the recovery gives for its failure.
 */
public interface TaskErrorHandler {
    Object resolveTaskError(Task task);
}
