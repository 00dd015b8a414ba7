package unnamed;

/** Stands in for ColumnScope.weight(1f) under this version's name hh0 (a): the child takes the column's remaining height. Nothing is measured here, so the modifier is handed back as it is. */
public final class hh0 {
    private hh0() {
    }

    public static UiModifier a(UiModifier modifier) {
        return modifier;
    }
}
