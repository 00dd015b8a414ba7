package unnamed;

/**
 * Stand-in for Jetpack Compose's composable lambda type under the name some files of this version
 * use for content blocks ({@link ComposableLambda} is the one implementation).
 */
public interface ComposableContent extends ContentSource {
    void render(Object composer, int changed);

    /** Called with the changed flags first by the slot-table readers. */
    void render(int changed, Object composer);

    Object invoke(Object p1, Object p2, Object composer, int changed);
}
