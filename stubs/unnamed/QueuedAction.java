/*
 * Stands in for the push SDK's 'task queued' decision of GenerationalDispatcher (under this version's
 * name).
 */
package unnamed;

public final class QueuedAction {
    public static final QueuedAction INSTANCE = new QueuedAction();

    private QueuedAction() {
    }
}
