/*
 * Base for executor scopes that expose an Executor and can be closed, for example with
 * try-with-resources.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class CloseableExecutorScope extends ExecutorBase implements Closeable, AutoCloseable {
    static {
        ExecutorBase.key.getClass();
    }

    public abstract Executor getExecutor();
}
