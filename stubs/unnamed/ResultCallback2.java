/*
 * Stands in for a library completion callback (under this version's name) that DispatchTask2
 * kind 15 completes with no value.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(Object result);

    /**
     * Cancels the waiting caller (a cancellable continuation's cancel(cause)): it is resumed with the
     * cause as its failure.
     */
    default void cancel(Throwable cause) {
        onResult(kotlin.ResultKt.createFailure(cause));
    }
}
