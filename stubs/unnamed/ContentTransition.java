package unnamed;

/**
 * Compose's ContentTransform: how new content enters, old content exits, its z-index and size
 * transform. The mask's bit 2 leaves the z-index at its default, 0.
 */
public final class ContentTransition {
    public final EnterEffect enter;
    public final ExitEffect exit;
    public final float zIndex;
    public final Sampler sizeTransform;

    public ContentTransition(EnterEffect enter, ExitEffect exit, Sampler sizeTransform, int defaults) {
        this(enter, exit, 0.0f, sizeTransform);
    }

    public ContentTransition(EnterEffect enter, ExitEffect exit, float zIndex, Sampler sizeTransform) {
        this.enter = enter;
        this.exit = exit;
        this.zIndex = zIndex;
        this.sizeTransform = sizeTransform;
    }
}
