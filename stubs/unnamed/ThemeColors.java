package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for the theme colors of this version: the Material 3 color scheme object the Compose
 * theme provides (with its lazily built button colors), and the helpers the views use to read
 * colors from resources and theme attributes (as Material's {@code MaterialColors} and
 * {@code ContextCompat} do).
 */
public final class ThemeColors {
    /** Material 3's LocalContentColor (see Palette). */
    public static final Palette palette = Palette.LOCAL_CONTENT_COLOR;

    public ColorCache colorCache;

    /** The color state list of a color resource, in the context's theme. */
    public static ColorStateList colorStateList(Context context, int colorRes) {
        return context.getResources().getColorStateList(colorRes, context.getTheme());
    }

    /** The color a theme attribute resolves to in the view's theme; fails when it is not set. */
    public static int resolve(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName()
                    + " requires a value for the " + context.getResources().getResourceName(attr)
                    + " attribute to be set in your app theme.");
        }
        if (value.resourceId != 0) {
            return context.getResources().getColor(value.resourceId, context.getTheme());
        }
        return value.data;
    }
}
