/*
 * Stands in for the push SDK's dispatcher provider (under this version's name): gives the
 * coroutine dispatcher a lane runs on.
 */
package unnamed;

public interface DispatcherProvider {
    ExecutorBase asDispatcher();
}
