package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Stands in for Guava's ListenableFuture as this version names it: a future that runs listeners
 * once it is done.
 */
public interface ObservableFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
