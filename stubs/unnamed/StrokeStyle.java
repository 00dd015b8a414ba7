package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Stroke} draw style: width, miter limit, cap and join.
 * Called through Kotlin's default-argument constructor: bits of mask mark the arguments left at
 * their defaults (width 0, miter 4, butt cap, miter join, no path effect).
 */
public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final Object pathEffect;

    public StrokeStyle(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        this.width = (mask & 1) != 0 ? 0.0F : width;
        this.miter = (mask & 2) != 0 ? 4.0F : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }
}
