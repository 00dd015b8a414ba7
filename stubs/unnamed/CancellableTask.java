/*
 * Stand-in for a cancellable piece of work (a Future or an OkHttp call) as cancel callbacks see it.
 */
package unnamed;

public interface CancellableTask {
    void cancel();
}
