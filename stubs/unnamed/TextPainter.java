package unnamed;

/**
 * Stands in for Compose's MultiParagraph as a text draw paints it (with a color or a brush, a
 * shadow, a decoration and a draw style). No text is laid out by this build, so nothing is painted.
 */
public class TextPainter {
    public static void paintWithBrush(TextPainter paragraphs, RecordState canvas, ImageInfo brush, float alpha, PaintInfo shadow,
            ShapeInfo decoration, FilterInfo drawStyle) {
    }

    public static void paintWithColor(TextPainter paragraphs, RecordState canvas, long color, PaintInfo shadow, ShapeInfo decoration,
            FilterInfo drawStyle) {
    }
}
