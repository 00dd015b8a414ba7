package unnamed;

/**
 * Stands in for Compose's DrawScope as some files name it: the draw context of a draw block and
 * the drawing calls through Kotlin's default arguments. Nothing is rendered by this build, so the
 * drawing calls do nothing.
 */
public interface DrawingScope extends DrawContext {
    DrawContextState getDrawContext();

    static void drawRectDefault(DrawingScope scope, long color, long topLeft, long size, long cornerRadius, StrokeStyle style,
            float alpha, int mask) {
    }

    static void drawCircleDefault(DrawingScope scope, long color, float radius, long center, float alpha, StrokeStyle style, int mask) {
    }

    static void drawPathDefault(DrawingScope scope, Path2 path, long color, float alpha, StrokeStyle style, int mask) {
    }
}
