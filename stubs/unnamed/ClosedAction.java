/*
 * Stands in for the push SDK's 'generation closed' decision of GenerationalDispatcher (under this version's
 * name).
 */
package unnamed;

public final class ClosedAction {
    public static final ClosedAction INSTANCE = new ClosedAction();

    private ClosedAction() {
    }
}
