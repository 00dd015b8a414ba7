package unnamed;

import android.graphics.Typeface;
import android.util.LruCache;

/** Stands in for TypefaceCompat's typeface cache (an LruCache of 16 typefaces by resource key). */
public final class FontCache2 extends LruCache<String, Typeface> {
    public FontCache2() {
        super(16);
    }
}
