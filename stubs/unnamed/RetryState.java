package unnamed;

/**
 * Stands in for Volley's DefaultRetryPolicy: the timeout of the current attempt (2500 ms at
 * first) and how many retries were made.
 */
public final class RetryState {
    public int currentTimeout;
    public int retryCount;

    public RetryState() {
        this(2500);
    }

    public RetryState(int initialTimeout) {
        this.currentTimeout = initialTimeout;
    }

    public int getTimeout() {
        return currentTimeout;
    }
}
