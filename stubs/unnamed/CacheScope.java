package unnamed;

/**
 * Stands in for Compose's CacheDrawScope: the size and layout direction of what is drawn, the
 * density, and the draw block that is kept for drawing with the content.
 */
public abstract class CacheScope {
    public final Params params;
    public Object drawBlock;

    protected CacheScope(Params params) {
        this.params = params;
    }

    public abstract float getDensity();

    /** Keeps block as the drawing of the cached content and returns the draw result. */
    public Object onDrawWithContent(Object block) {
        // Compose wraps block in a DrawResult and returns that; this stub keeps and returns block
        // itself.
        this.drawBlock = block;
        return block;
    }

    /** The size (packed) and layout direction of the drawing. */
    public interface Params {
        long getSize();

        Object getLayoutDirection();
    }

    /** The draw scope a content block draws in. */
    public interface ContentDrawer {
        void drawContent();
    }
}
