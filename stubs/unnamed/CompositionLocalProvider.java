package unnamed;

/**
 * Stands in for Compose's CompositionLocalProvider: a provides one
 * value, b several, to content; both hand on to LocalProviders.provide.
 */
public final class CompositionLocalProvider {
    private CompositionLocalProvider() {
    }

    public static void a(ProvidedLocalValue value, ComposableLambda content, Composer composer, int changed) {
        LocalProviders.provide(new LocalBinding[]{value}, content, composer, changed);
    }

    public static void b(ProvidedLocalValue[] values, ComposableLambda content, Composer composer, int changed) {
        LocalProviders.provide(values, content, composer, changed);
    }
}
