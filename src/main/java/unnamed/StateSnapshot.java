package unnamed;

/**
 * Compose's Snapshot as the files here name it (with one global snapshot in this build, so making
 * one current only marks it), and the scroll-dispatch scope of an animated scroll: its scrolling
 * logic.
 */
public class StateSnapshot {
    private static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();

    /** The scrolling logic, under the three names the scroll frames read it by. */
    public SpecHolder logic;
    public SpecHolder holder;
    public SpecHolder scroller;

    public StateSnapshot() {
    }

    public StateSnapshot(SpecHolder logic) {
        this.logic = logic;
        // All three names refer to the same logic.
        this.holder = logic;
        this.scroller = logic;
    }

    /** Scrolls by the offset through the scrolling logic; answers the part consumed (nothing without a logic). */
    public long dispatchScroll(int source, long offset) {
        return logic == null ? 0L : logic.dispatchScroll(logic.scope, offset, source);
    }

    /** Makes this snapshot the thread's current one; answers the one it replaces. */
    public StateSnapshot makeCurrent() {
        // Returns the previous snapshot so that the caller can put it back with restoreCurrent;
        // nested calls restore in reverse order.
        StateSnapshot previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public static void restoreCurrent(StateSnapshot previous) {
        CURRENT.set(previous);
    }

    /** Restores a snapshot made current through {@link SnapshotAccess}: Compose's Snapshot under its other name. */
    public static void restoreCurrent(SnapshotAccess.Snapshot previous) {
        SnapshotAccess.restoreCurrent(previous);
    }

    public void dispose() {
        // Clears the thread's slot only while this snapshot is still current there; on another
        // thread, or after a newer one was made current, nothing changes.
        if (CURRENT.get() == this) CURRENT.remove();
    }
}
