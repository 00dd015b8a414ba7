/*
 * Stands in for the push SDK's thread factory of the durable-handoff timer (under this version's
 * name): one daemon thread, so a pending deadline never keeps the process alive.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DeadlineThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "OneSignal-deadline");
        thread.setDaemon(true);
        return thread;
    }
}
