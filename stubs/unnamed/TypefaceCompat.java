/*
 * Stands in for AndroidX's TypefaceCompat (under this version's name). Plain stand-in: downloaded
 * fonts are not loaded, so no typeface is made.
 */
package unnamed;

public final class TypefaceCompat {
    public static final TypefaceFactory INSTANCE = (context, fonts) -> null;
    /** The implementation that loads font files (TypefaceCompat's sTypefaceCompatImpl). */
    public static final TypefaceFactory impl = INSTANCE;
    /** The typefaces made from resources, by {@link #cacheKey}. */
    public static final FontCache2 cache = new FontCache2();

    /** The cache key of a font resource: its package, resource id, path, cookie and style. */
    public static String cacheKey(android.content.res.Resources resources, int resId, String path, int cookie) {
        return resources.getResourcePackageName(resId) + '-' + path + '-' + cookie + '-' + resId + "-0";
    }

    /**
     * A typeface from a font-family resource: the first of its fonts that loads. Downloadable
     * font families are not fetched. The result is cached under the family's key.
     */
    public static android.graphics.Typeface createFromFamilyXml(android.content.Context context, FontXml family,
            android.content.res.Resources resources, int resId, String path, int cookie, Object callback) {
        // This takes the first font that loads whatever the style, whereas AndroidX picks the
        // family's closest weight and italic match.
        for (Integer fontResId : family.fontResIds) {
            android.util.TypedValue value = new android.util.TypedValue();
            resources.getValue(fontResId, value, true);
            android.graphics.Typeface typeface = impl.createFromFontFile(context, resources, fontResId,
                    value.string == null ? "" : value.string.toString());
            if (typeface != null) {
                cache.put(cacheKey(resources, resId, path, cookie), typeface);
                return typeface;
            }
        }
        return null;
    }

    private TypefaceCompat() {
    }
}
