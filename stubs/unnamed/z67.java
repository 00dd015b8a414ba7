package unnamed;

/**
 * Stands in for Compose's CompositionLocalProvider under this version's name z67: a provides one
 * value, b several, to content. The composer of this build keeps no locals, so the content runs as
 * it is.
 */
public final class z67 {
    private z67() {
    }

    public static void a(tv4 value, ComposableLambda content, Composer composer, int changed) {
        b(new tv4[]{value}, content, composer, changed);
    }

    public static void b(tv4[] values, ComposableLambda content, Composer composer, int changed) {
        composer.startGroup(-1390796515);
        content.invoke(composer, (changed >> 3) & 0xE);
        composer.endGroup(false);
    }
}
