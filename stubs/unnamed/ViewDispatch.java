/*
 * Stands in for a view-side library runnable (under this version's name) that DispatchTask2
 * kind 1 runs.
 */
package unnamed;

public interface ViewDispatch {
    void dispatch();
}
