package unnamed;

/**
 * Stand-in for Jetpack Compose's spacing values as this version names them: the spaced-by
 * arrangement of a row or column ({@code Arrangement.spacedBy}: space in dp, whether it mirrors in
 * right-to-left layouts, and the alignment of the group), or the preview theme's spacing set made
 * through its default-argument constructor (the five default masks are kept).
 */
public final class Spacing {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;
    public final int[] defaults;

    public Spacing(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
        this.defaults = null;
    }

    public Spacing(int defaults0, int defaults1, int defaults2, int defaults3, int defaults4) {
        this.space = 0.0F;
        this.rtlMirror = false;
        this.alignment = null;
        this.defaults = new int[] {defaults0, defaults1, defaults2, defaults3, defaults4};
    }
}
