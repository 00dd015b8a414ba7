/*
 * Stands in for a library completion callback (under this version's name) that DispatchTask2
 * kind 15 completes with no value.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(Object result);
}
