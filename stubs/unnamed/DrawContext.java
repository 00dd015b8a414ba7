package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code DrawScope}/{@code Placeable.PlacementScope} as this
 * version names them: the receiver of draw and place blocks. Sizes and offsets are packed
 * (two floats or ints in one long). Nothing is rendered or placed here, so the drawing and placing
 * calls do nothing.
 */
public interface DrawContext {
    /** Size of the drawing area, packed (width in the high 32 bits). */
    long getSize();

    /** Center of the drawing area, packed. */
    long getCenter();

    /** Dp to pixels. */
    float toPx(float dp);

    int roundToPx(float dp);

    /** Pixels to dp. */
    float convertLength(float px);

    static void drawRoundRect(DrawContext scope, long color, long topLeft, long size, long cornerRadius,
            Object style, float alpha, int mask) {
    }

    static void drawArc(DrawContext scope, long color, float startAngle, float sweepAngle, boolean useCenter,
            long topLeft, long size, float alpha, Object style, int mask) {
    }

    static void drawPath(DrawContext scope, Object path, long color, float alpha, Object style, int mask) {
    }

    static void drawCircle$default(DrawContext scope, long color, float radius, long center, float alpha,
            Object style, int mask) {
    }

    static void drawCircleWithDefaults(DrawContext scope, long color, float radius, long center, float alpha,
            Object style, int mask) {
    }

    static void drawLine$default(DrawContext scope, long color, long start, long end, float strokeWidth,
            Object pathEffect, int mask) {
    }

    static void drawShape$default(DrawContext scope, Object path, Object brush, float alpha, Object style,
            int mask) {
    }

    static void placeRelative(DrawContext scope, Object placeable, int x, int y) {
    }

    static void placeRelativeWithLayer(DrawContext scope, Object placeable, int x, int y) {
    }

    static void placeWithLayer(DrawContext scope, Object placeable, int x, int y, Object layerBlock, int mask) {
    }

    static void placeAt(DrawContext scope, Object placeable, long position) {
    }

    /** Places at x, y with a z-index; nothing is placed here. */
    default void place(Object placeable, int x, int y, float zIndex) {
    }
}
