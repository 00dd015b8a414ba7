/*
 * Stands in for a scheduled library task (under this version's name) that DispatchTask2 kind 0 runs.
 */
package unnamed;

public interface SchedulerTask {
    void execute();
}
