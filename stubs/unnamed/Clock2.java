// Stand-in for okio's Timeout under this version's names: withDelay sets the deadline (as
// deadlineNanoTime), withInterval the per-operation timeout in milliseconds (as timeout(ms,
// MILLISECONDS)), and reset throws once the thread is interrupted or the deadline has passed (as
// throwIfReached). Subclasses such as NoOpTimer ignore all three.
package unnamed;

import java.io.InterruptedIOException;

public class Clock2 {
    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutMillis;

    public Clock2 withDelay(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public Clock2 withInterval(long timeoutMillis) {
        if (timeoutMillis < 0) {
            throw new IllegalArgumentException("timeout < 0: " + timeoutMillis);
        }
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public void reset() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (hasDeadline && deadlineNanoTime - System.nanoTime() <= 0) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
