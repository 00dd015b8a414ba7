/*
 * Stands in for a push SDK executor lane step (under this version's name) that DispatchTask2 kind 5 and 6 runs.
 */
package unnamed;

public interface LaneRunner {
    void execute();
}
