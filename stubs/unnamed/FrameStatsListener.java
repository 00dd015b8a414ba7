package unnamed;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

/**
 * Stands in for FrameMetricsAggregator's listener: counts frames by their total duration in
 * whole milliseconds.
 */
public final class FrameStatsListener implements Window.OnFrameMetricsAvailableListener {
    public final SparseIntArray totalDurations = new SparseIntArray();

    @Override
    public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        // Only total duration is counted; FrameMetricsAggregator also buckets other tracked
        // metrics.
        long durationNs = frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION);
        int durationMs = (int) ((durationNs + 500000L) / 1000000L);
        if (durationMs >= 0) {
            synchronized (totalDurations) {
                totalDurations.put(durationMs, totalDurations.get(durationMs) + 1);
            }
        }
    }
}
