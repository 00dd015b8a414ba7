package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowMetrics;

/**
 * Stands in for androidx.window's WindowMetricsCalculatorCompat (before API 30) under this
 * version's name: the window's bounds are the display's size, or the decor view's visible frame
 * when the activity is in multi-window mode.
 */
public class LegacyWindowMetrics {
    public static final LegacyWindowMetrics instance = new LegacyWindowMetrics();

    public WindowMetrics computeCurrentMetrics(Activity activity, Object decorator) {
        return new WindowMetrics(currentBounds(activity), new WindowInsets.Builder().build());
    }

    protected Rect currentBounds(Activity activity) {
        Rect bounds = new Rect();
        if (activity.isInMultiWindowMode()) {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds);
            return bounds;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        android.graphics.Point size = new android.graphics.Point();
        display.getRealSize(size);
        bounds.set(0, 0, size.x, size.y);
        return bounds;
    }
}
