// Stand-in for Play services' com.google.android.gms.tasks.RuntimeExecutionException: what
// Task.getResult throws for a failed task.
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
