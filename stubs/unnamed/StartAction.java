/*
 * Stands in for the push SDK's 'start the lane' decision of GenerationalDispatcher (under this version's
 * name).
 */
package unnamed;

public final class StartAction {
    public static final StartAction INSTANCE = new StartAction();

    private StartAction() {
    }
}
