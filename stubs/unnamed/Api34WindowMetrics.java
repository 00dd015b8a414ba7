package unnamed;

import android.app.Activity;
import android.view.WindowManager;
import android.view.WindowMetrics;

/**
 * Stands in for androidx.window's WindowMetricsCalculator on API 34 and later under this
 * version's name: the metrics come from the context's window manager service.
 */
public class Api34WindowMetrics extends Api30WindowMetrics {
    public static final Api34WindowMetrics instance = new Api34WindowMetrics();

    @Override
    public WindowMetrics computeCurrentMetrics(Activity activity, Object decorator) {
        return activity.getSystemService(WindowManager.class).getCurrentWindowMetrics();
    }
}
