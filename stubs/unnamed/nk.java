package unnamed;

import java.util.ArrayList;

/**
 * Stands in for a collector under this version's name nk that gathers items into a list and a state.
 */
public final class nk {
    public final ArrayList<Object> collected;
    public final SnapshotMutableState state;
    public final int kind;

    public nk(ArrayList<Object> collected, SnapshotMutableState state, int kind) {
        this.collected = collected;
        this.state = state;
        this.kind = kind;
    }
}
