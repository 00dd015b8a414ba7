package unnamed;

/**
 * Stands in for Compose's TextForegroundStyle: text is painted with a color or with a brush (and
 * its alpha). UNSPECIFIED paints with the default color.
 */
public interface BrushInfo {
    BrushInfo UNSPECIFIED = ofColor(16L);

    /** The brush, or null for a color foreground. */
    ImageInfo getBrush();

    float getAlpha();

    long getColor();

    static BrushInfo ofColor(long color) {
        return new BrushInfo() {
            @Override
            public ImageInfo getBrush() {
                return null;
            }

            @Override
            public float getAlpha() {
                return ColorValue.alpha(color);
            }

            @Override
            public long getColor() {
                return color;
            }
        };
    }
}
