package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The view helpers of {@link ViewExtensions}, under the name some screens give them. */
public final class ViewUtils {
    /**
     * Static forwards only; the private constructor prevents instances.
     */
    private ViewUtils() {
    }

    /**
     * Forwards unchanged, so the behaviour is whatever ViewExtensions defines.
     */
    public static void setOnClick(View view, Function1 action) {
        ViewExtensions.setOnClick(view, action);
    }

    public static void setVisible(View view, boolean visible) {
        ViewExtensions.setVisible(view, visible);
    }
}
