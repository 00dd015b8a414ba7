/*
 * Stands in for the push SDK's lane generation states (under this version's name).
 */
package unnamed;

public enum DispatcherState {
    COLD,
    STARTING,
    DRAINING,
    READY,
    CLOSED
}
