package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Play services' SuccessContinuation: turns a task's result into the next task. Some classes
 * name the method cacheSettings; each implements one of the two names and the other hands on to it.
 */
public interface SuccessContinuation {
    default Task then(Object result) {
        return cacheSettings(result);
    }

    default Task cacheSettings(Object result) {
        return then(result);
    }
}
