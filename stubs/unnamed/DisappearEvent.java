/*
 * Stands in for Compose's ContentCaptureEvent (under this version's name): one appear or
 * disappear of a semantics node in a capture session.
 */
package unnamed;

public final class DisappearEvent {
    public final int id;
    public final long sessionId;
    public final EventType type;
    public final Object structure;

    public DisappearEvent(int id, long sessionId, EventType type, Object structure) {
        this.id = id;
        this.sessionId = sessionId;
        this.type = type;
        this.structure = structure;
    }
}
