package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code ContentDrawScope}: the receiver of draw blocks. Nothing is
 * rendered here, so the drawing calls do nothing.
 */
public interface DrawScope {
    /** Draws the layout's own content. */
    void drawContent();

    /** drawRoundRect(brush, topLeft, size, cornerRadius, style) through Kotlin's default arguments. */
    static void drawRoundRect(DrawScope scope, Object brush, long topLeft, long size, long cornerRadius,
            Object style, int mask) {
    }
}
