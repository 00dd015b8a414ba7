package unnamed;

/** Stands in for Compose's RowScopeInstance under this version's name: the scope a row's content runs in. */
public final class RowScopeImpl {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();

    private RowScopeImpl() {
    }
}
