package unnamed;

import android.content.Context;

/** Stand-in for Hilt's FragmentGetContextFix, under the other name callers give it. */
public final class ContextFixes {
    private ContextFixes() {
    }

    public static boolean isDisabled(Context context) {
        return ContextFix.isDisabled(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return ContextFix.isDisabled(context);
    }
}
