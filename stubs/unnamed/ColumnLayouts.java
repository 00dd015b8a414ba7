package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code ColumnKt.columnMeasurePolicy}: the measure policy of a
 * column with the given arrangement and alignment.
 */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static ColumnPolicy columnPolicy(Spacing arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
