/*
 * Runs callbacks one at a time, in submission order, on a single named thread. The queue is
 * unbounded, so tasks wait rather than being rejected, and the thread is created only when work
 * arrives.
 */
package unnamed;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class CallbackExecutors {
    public static final ExecutorService EXECUTOR;

    static {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("CallbackExecutor"));
        // Lets the only thread exit after 60 idle seconds; a later submit starts a new one.
        pool.allowCoreThreadTimeOut(true);
        // The wrapper hides the pool's setters, so callers cannot change its size or timeout.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(pool);
        EXECUTOR = unconfigurableExecutorService;
    }
}
