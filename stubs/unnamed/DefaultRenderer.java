package unnamed;

/**
 * Stands in for the default indication (the press highlight) a clickable draws where no theme provides one.
 */
public final class DefaultRenderer {
    public static final DefaultRenderer INSTANCE = new DefaultRenderer();

    private DefaultRenderer() {
    }
}
