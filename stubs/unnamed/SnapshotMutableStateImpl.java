package unnamed;

/** Stands in for Compose's SnapshotMutableStateImpl (mutableStateOf(value, policy)); the same holder as MutableState. */
public final class SnapshotMutableStateImpl extends MutableState implements SnapshotMutableState {
    public SnapshotMutableStateImpl(Object value, BoxScopeAndPolicy policy) {
        super(value, policy);
    }
}
