/*
 * Stands in for AndroidX's TypefaceCompatBaseImpl (under this version's name).
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public interface TypefaceFactory {
    Typeface createFromInfo(Context context, FontInfo[] fonts);
}
