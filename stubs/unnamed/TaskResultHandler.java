package unnamed;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

/**
 * Stands in for Play services' Continuation: the value made from a finished task. Implementers
 * name it handleResult or handleEnqueueResult; each leads to the other, so whichever one a class
 * overrides is the one that runs.
 */
public interface TaskResultHandler {
    default Object handleResult(Task task) throws IOException {
        return handleEnqueueResult(task);
    }

    default Object handleEnqueueResult(Task task) {
        try {
            return handleResult(task);
        } catch (IOException e) {
            throw new com.google.android.gms.tasks.RuntimeExecutionException(e);
        }
    }
}
