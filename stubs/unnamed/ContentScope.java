package unnamed;

/** Stands in for Compose's ColumnScopeInstance under this version's name ContentScope: the scope a column's content runs in. */
public final class ContentScope {
    public static final ContentScope INSTANCE = new ContentScope();

    private ContentScope() {
    }
}
