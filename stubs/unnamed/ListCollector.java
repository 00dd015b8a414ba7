package unnamed;

import java.util.ArrayList;

/**
 * Stands in for a collector that gathers items into a list and a state.
 */
public final class ListCollector {
    public final ArrayList<Object> collected;
    public final SnapshotMutableState state;
    public final int kind;

    public ListCollector(ArrayList<Object> collected, SnapshotMutableState state, int kind) {
        this.collected = collected;
        this.state = state;
        this.kind = kind;
    }
}
