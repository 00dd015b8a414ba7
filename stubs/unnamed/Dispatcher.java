/*
 * Stands in for a library event dispatcher (under this version's name) that DispatchTask2 kind 25
 * runs.
 */
package unnamed;

public class Dispatcher {
    public static void dispatchNow(Dispatcher dispatcher) {
    }
}
