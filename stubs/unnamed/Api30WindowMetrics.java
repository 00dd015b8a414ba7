package unnamed;

import android.app.Activity;
import android.view.WindowMetrics;

/**
 * Stands in for androidx.window's WindowMetricsCalculator on API 30 to 33 under this version's
 * name: the window manager reports the current window metrics itself.
 */
public class Api30WindowMetrics extends LegacyWindowMetrics {
    public static final Api30WindowMetrics instance = new Api30WindowMetrics();

    @Override
    public WindowMetrics computeCurrentMetrics(Activity activity, Object decorator) {
        return activity.getWindowManager().getCurrentWindowMetrics();
    }
}
