package unnamed;

/** Stands in for Compose's SnapshotMutableStateImpl under this version's name uf4 (mutableStateOf(value, policy)); the same holder as MutableState. */
public final class uf4 extends MutableState implements nr3 {
    public uf4(Object value, BoxScopeAndPolicy policy) {
        super(value, policy);
    }
}
