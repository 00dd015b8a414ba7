package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * Walks the view hierarchy up.
 */
public final class ViewTree {
    private ViewTree() {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
