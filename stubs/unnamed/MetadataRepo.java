/*
 * Stands in for AndroidX EmojiCompat's MetadataRepo (under this version's name).
 */
package unnamed;

import android.graphics.Typeface;

public final class MetadataRepo {
    public final Typeface typeface;
    public final Object metadata;

    public MetadataRepo(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
