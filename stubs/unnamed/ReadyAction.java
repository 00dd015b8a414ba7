/*
 * Stands in for the push SDK's 'dispatch now' decision (under this version's name): the ready
 * lane's dispatcher.
 */
package unnamed;

public final class ReadyAction {
    public final ExecutorBase dispatcher;

    public ReadyAction(ExecutorBase dispatcher) {
        this.dispatcher = dispatcher;
    }
}
