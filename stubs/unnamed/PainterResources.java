package unnamed;

/** Stand-in for Jetpack Compose's {@code painterResource}; the resource is not read here. */
public final class PainterResources {
    private PainterResources() {
    }

    public static IconPainter painterResource(int resId, Composer composer, int changed) {
        return new IconPainter(resId);
    }
}
