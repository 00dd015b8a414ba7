package unnamed;

/**
 * Stand-in for Jetpack Compose's {@code Composer.Empty}: the value a slot holds when nothing has
 * been remembered in it.
 */
public final class ComposerConstants {
    public static final Object EMPTY = Composer.EMPTY;

    private ComposerConstants() {
    }
}
