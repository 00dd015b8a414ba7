package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.view.View;

/**
 * Stands in for Material's MaterialColors.getColor and AppCompat's
 * AppCompatResources.getColorStateList under this version's name.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The color the view's theme gives the attribute; throws when the theme lacks it. */
    public static int resolve(View view, int attr) {
        Context context = view.getContext();
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            if (!array.hasValue(0)) {
                throw new IllegalArgumentException(view.getClass().getCanonicalName()
                        + " requires a value for the " + context.getResources().getResourceName(attr)
                        + " attribute to be set in your app theme.");
            }
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static ColorStateList colorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
