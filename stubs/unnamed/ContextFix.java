package unnamed;

import android.content.Context;

/**
 * Stand-in for Hilt's FragmentGetContextFix. Nothing in the app turns the fix off, so a detached
 * fragment's getContext() stays null.
 */
public final class ContextFix {
    private ContextFix() {
    }

    /** Whether the fix is turned off for this app (never). */
    public static boolean isDisabled(Context context) {
        return false;
    }

    /** The name some callers give {@link #isDisabled}. */
    public static boolean isEnabled(Context context) {
        return isDisabled(context);
    }
}
