/*
 * Stands in for a WorkManager worker step (under this version's name) that DispatchTask2 kind 21 runs.
 */
package unnamed;

public interface WorkerTask {
    void execute();
}
