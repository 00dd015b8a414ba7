package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Stands in for androidx.fragment's FragmentAnim.getStyledAttribute: the resource a theme attribute
 * of the activity's window animation style names.
 */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    /** The resource id attr gives in the theme's window animation style, or -1 when none. */
    public static int resolveResourceId(Context context, int attr) {
        TypedArray styled = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        try {
            return styled.getResourceId(0, -1);
        } finally {
            styled.recycle();
        }
    }
}
