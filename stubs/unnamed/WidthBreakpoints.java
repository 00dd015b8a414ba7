package unnamed;

/** Stands in for Material 3's WindowWidthSizeClass breakpoints: compact 0, medium 600, expanded 840 dp. */
public final class WidthBreakpoints {
    private WidthBreakpoints() {
    }

    public static float minWidth(byte sizeClass) {
        return sizeClass == 2 ? 840.0F : sizeClass == 1 ? 600.0F : 0.0F;
    }
}
