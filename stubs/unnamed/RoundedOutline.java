package unnamed;

import android.graphics.RectF;

/**
 * Stands in for Compose's Outline.Rounded: a rectangle with corner radii.
 */
public final class RoundedOutline extends ShapeOutline {
    public final RoundRect roundRect;

    public RoundedOutline(RoundRect roundRect) {
        this.roundRect = roundRect;
    }

    /** Stands in for Compose's RoundRect: bounds and the eight corner radii (x, y per corner). */
    public static final class RoundRect {
        public final RectF bounds;
        public final float[] radii;

        public RoundRect(RectF bounds, float[] radii) {
            this.bounds = bounds;
            this.radii = radii;
        }
    }
}
