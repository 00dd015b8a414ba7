package unnamed;

/** Stands in for ColumnScope.weight(1f) (a): the child takes the column's remaining height. Nothing is measured here, so the modifier is handed back as it is. */
public final class ColumnWeight {
    private ColumnWeight() {
    }

    public static UiModifier a(UiModifier modifier) {
        return modifier;
    }
}
