/*
 * Contract for a cloneable call that can run synchronously, run asynchronously with a callback, or
 * be cancelled.
 */
package unnamed;

public interface CancelableCall extends Cloneable {
    boolean isExecuted();

    void enqueue(Callback callback);

    void cancel();

    CancelableCall clone();

    ComponentContext execute();
}
