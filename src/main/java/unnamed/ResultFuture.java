/*
 * Adapts FutureBase to the Future get methods by delegating to its blocking getters, and reports
 * cancellation when the stored value is a CancelledState.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ResultFuture extends FutureBase {

    @Override
    public final Object get() throws InterruptedException {
        return blockingGet();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return blockingGet(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.value instanceof CancelledState;
    }
}
