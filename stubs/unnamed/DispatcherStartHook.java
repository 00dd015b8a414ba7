/*
 * Stands in for the push SDK's lane start hook (under this version's name): called once when a
 * cold GenerationalDispatcher gets its first task, to start its executor.
 */
package unnamed;

public interface DispatcherStartHook {
    void invoke(GenerationalDispatcher dispatcher);
}
