/*
 * Stands in for AndroidX's TypefaceCompat (under this version's name). Plain stand-in: downloaded
 * fonts are not loaded, so no typeface is made.
 */
package unnamed;

public final class TypefaceCompat {
    public static final TypefaceFactory INSTANCE = (context, fonts) -> null;

    private TypefaceCompat() {
    }
}
