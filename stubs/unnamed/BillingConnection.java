package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stands in for Play Billing's BillingClientImpl connection: runs queries on its own executor with
 * a timeout. The user has bought nothing from the store behind it, so every purchases query
 * answers OK with none.
 */
public final class BillingConnection {
    /** The response code Play Billing reports for a timed-out request (SERVICE_TIMEOUT). */
    public static final int SERVICE_TIMEOUT = -3;

    public final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Runs task on executor and, if it has not finished after timeoutMillis, cancels it and posts
     * onTimeout to handler. Null means the task could not be started.
     */
    public static Future<?> runAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        final Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RuntimeException e) {
            AppLogger.log.warn("Async task throws exception: " + e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                AppLogger.log.warn("Async task is taking too long, cancel it!");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMillis * 0.95d));
        return future;
    }

    /** The executor queries run on. */
    public ExecutorService timeoutTask() {
        return executor;
    }

    public BillingOutcome timeoutResult() {
        return new BillingOutcome(SERVICE_TIMEOUT, "Timeout communicating with service.");
    }

    public void logFailure(int reason, int operation, BillingOutcome result) {
        AppLogger.log.warn("Billing operation " + operation + " failed (" + reason + "): " + result);
    }

    /** The purchases of one product type the store holds for this user: none. */
    public java.util.List<Object> queryPurchases(String productType) {
        return java.util.Collections.emptyList();
    }
}
