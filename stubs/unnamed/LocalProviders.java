package unnamed;

/**
 * Stands in for Compose's CompositionLocalProvider(values, content) under this version's name.
 * The composer of this build keeps no locals (it reads none), so the content is run as it is.
 */
public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(LocalBinding[] bindings, ComposableLambda content, Composer composer, int changed) {
        composer.startGroup(-1390796515);
        content.invoke(composer, (changed >> 3) & 0xE);
        composer.endGroup(false);
    }
}
