/*
 * Stands in for Compose's AndroidContentCaptureManager (under this version's name): the change
 * check that DispatchTask2 kind 3 runs. Plain stand-in: no capture session is open.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ContentCaptureHost {
    public final ServiceConfig view;
    public boolean pendingCheck;
    public IntSetTable idSet = new IntSetTable();
    public final List<DisappearEvent> disappearEvents = new ArrayList<>();
    public long sessionId;
    public final EventSink eventSink = new EventSink();
    public Object previousSemanticsRoot;

    public ContentCaptureHost(ServiceConfig view) {
        this.view = view;
    }

    public boolean hasPendingChanges() {
        return false;
    }

    public IntSetTable snapshotIds() {
        return this.idSet;
    }

    public void sendAppearEvents(Object node, Object previous) {
    }

    public void updateIds(IntSetTable ids) {
        this.idSet = ids;
    }

    public void flushEvents() {
        this.disappearEvents.clear();
    }

    /** The channel that wakes the event sender. */
    public static final class EventSink {
        public void notifyEvent(Object signal) {
        }
    }
}
