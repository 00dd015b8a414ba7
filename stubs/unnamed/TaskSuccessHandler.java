package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Stands in for Play services' SuccessContinuation: the task to go on with after a success.
 */
public interface TaskSuccessHandler {
    Task then(Object result);
}
