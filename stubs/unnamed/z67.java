package unnamed;

/**
 * Stands in for Compose's CompositionLocalProvider under this version's name z67: a provides one
 * value, b several, to content; both hand on to LocalProviders.provide.
 */
public final class z67 {
    private z67() {
    }

    public static void a(tv4 value, ComposableLambda content, Composer composer, int changed) {
        LocalProviders.provide(new LocalBinding[]{value}, content, composer, changed);
    }

    public static void b(tv4[] values, ComposableLambda content, Composer composer, int changed) {
        LocalProviders.provide(values, content, composer, changed);
    }
}
