package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The click helper of {@link ViewExtensions}, under the name some screens give it. */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static void setOnClick(View view, Function1 action) {
        // Plain click handling, with no guard against repeated clicks.
        ViewExtensions.setOnClick(view, action);
    }
}
