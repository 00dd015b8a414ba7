/*
 * Stands in for a library runnable (under this version's name) that runs its delegate once
 * (DispatchTask2 kind 10).
 */
package unnamed;

public final class CancelableRunnable {
    public Runnable delegate;

    public CancelableRunnable(Runnable delegate) {
        this.delegate = delegate;
    }
}
