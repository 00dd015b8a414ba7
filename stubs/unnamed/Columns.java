package unnamed;

/** Stand-in for Compose's columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy columnPolicy(Spacing arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
